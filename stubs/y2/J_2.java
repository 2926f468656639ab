// Stand-in for the Facebook SDK's app label helper.
package y2;

import android.content.Context;

public final class J_2 {
  public static String m(Context context) {
    return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
  }
}
