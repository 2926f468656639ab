// Stand-in for Flutter's MethodChannel.MethodCallHandler.
package c6;

public interface o_2 {
  void a(String method, Object arguments, p_2 result);
}
