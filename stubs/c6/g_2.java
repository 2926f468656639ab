// Stand-in for Flutter's EventChannel.EventSink.
package c6;

public interface g_2 {
  void a(String code, String message, Object details);

  void b(Object event);
}
