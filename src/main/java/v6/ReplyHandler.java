/*
 * Takes Dart's reply to a channel send, and the shape of the reply decides which of three outcomes
 * reaches the wrapped callback, which is called exactly once per reply.
 */
package v6;

import java.util.List;
import java.util.function.Consumer;

/** Turns Dart's reply on a channel into the callback's outcome: null, or an exception. */
public class ReplyHandler implements Consumer<Object> {
  private final Consumer<Object> callback;

  @SuppressWarnings("unchecked")
  public ReplyHandler(Object callback, int kind) {
    this.callback = (Consumer<Object>) callback;
  }

  @Override
  public void accept(Object reply) {
    // A reply that is not a list, null included, is treated as no one answering on the channel.
    if (!(reply instanceof List)) {
      callback.accept(new IllegalStateException("Unable to establish connection on channel."));
    } else if (((List<?>) reply).size() > 1) {
      // A list of two or more entries is an error; entries 0 and 1 form the message, so ["BAD",
      // "broken"] gives "BAD: broken".
      List<?> error = (List<?>) reply;
      callback.accept(new RuntimeException(error.get(0) + ": " + error.get(1)));
    } else {
      // An empty or one-entry list means success.
      callback.accept(null);
    }
  }
}
