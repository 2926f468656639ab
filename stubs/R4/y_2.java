// Stand-in for Flutter's BasicMessageChannel.
package R4;

import java.util.function.Consumer;
import java.util.function.UnaryOperator;

public class y_2 {
  private final c6.f_2 messenger;
  private final String name;
  private final UnaryOperator<Object> codec;

  /**
   * The task queue and kind are ignored; Flutter uses the task queue for handlers.
   */
  public y_2(
      c6.f_2 messenger, String name, UnaryOperator<Object> codec, Object taskQueue, int kind) {
    this.messenger = messenger;
    this.name = name;
    this.codec = codec;
  }

  public void M(Object message, Consumer<Object> reply) {
    messenger.b(name, codec.apply(message), reply);
  }
}
