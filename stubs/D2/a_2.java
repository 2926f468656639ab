// Plain stand-in for the Facebook SDK's crash shield: marks what failed and logs it.
package D2;

import android.util.Log;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class a_2 {
  private static final Set<Object> marked = Collections.synchronizedSet(new HashSet<>());

  public static boolean b(Object object) {
    return marked.contains(object);
  }

  public static void a(Throwable error, Object object) {
    marked.add(object);
    Log.e("CrashShieldHandler", "Marked " + object, error);
  }
}
