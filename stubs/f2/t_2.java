// Stand-in for the Facebook SDK's app context holder.
package f2;

import android.content.Context;

public final class t_2 {
  public static Context b;

  public static Context a() {
    return b;
  }
}
