// Stand-in for Flutter's FlutterPlugin.
package Y5;

public interface c_2 {
  void onAttachedToEngine(b_2 binding);

  void onDetachedFromEngine(b_2 binding);
}
