// Stand-in for Flutter's EventChannel.StreamHandler.
package c6;

public interface h_2 {
  void b(Object arguments, g_2 events);

  void a();
}
