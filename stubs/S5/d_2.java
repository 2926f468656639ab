// Stand-in for Flutter's FlutterActivity: hands permission results to the plugins' listeners.
package S5;

import android.app.Activity;

public class d_2 extends Activity {
  public v4.c_2 a;

  @Override
  public void onRequestPermissionsResult(
      int requestCode, String[] permissions, int[] grantResults) {
    for (Object listener : a.c) {
      ((c6.s_2) listener).a(requestCode, permissions, grantResults);
    }
  }
}
