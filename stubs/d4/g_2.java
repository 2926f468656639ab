// Stand-in for FirebaseApp: apps kept by name with their options.
package d4;

import android.content.Context;

import java.util.HashMap;

public class g_2 {
  private static final HashMap<String, g_2> apps = new HashMap<>();
  public final String b;
  public final j_2 c;

  private g_2(String name, j_2 options) {
    b = name;
    c = options;
  }

  // Nothing deletes an app here, so there is no deleted state to check.
  public void a() {}

  public static g_2 j(Context context, j_2 options, String name) {
    synchronized (apps) {
      if (apps.containsKey(name)) {
        throw new IllegalStateException("FirebaseApp name " + name + " already exists!");
      }
      g_2 app = new g_2(name, options);
      apps.put(name, app);
      return app;
    }
  }
}
