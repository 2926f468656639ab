// Stand-in for Flutter's FlutterPlugin.FlutterPluginBinding.
package Y5;

public class b_2 {
  public final c6.f_2 b;

  public b_2(c6.f_2 messenger) {
    b = messenger;
  }
}
