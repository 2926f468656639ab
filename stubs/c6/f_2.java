// Stand-in for Flutter's BinaryMessenger: handlers and the Dart side's functions by channel name.
package c6;

import java.util.HashMap;
import java.util.function.Consumer;
import java.util.function.Function;

public class f_2 {
  public final HashMap<String, Object> a = new HashMap<>();

  @SuppressWarnings("unchecked")
  public void b(String channel, Object message, Consumer<Object> reply) {
    Object dart = a.get(channel);
    reply.accept(dart == null ? null : ((Function<Object, Object>) dart).apply(message));
  }
}
