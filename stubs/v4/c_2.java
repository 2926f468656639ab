// Stand-in for the Flutter engine's ActivityPluginBinding: the activity and its listeners.
package v4;

import java.util.HashSet;

public class c_2 implements Z5.b_2 {
  public final S5.d_2 a;
  public final HashSet<Object> c = new HashSet<>();
  public final HashSet<Object> d = new HashSet<>();

  public c_2(S5.d_2 activity) {
    a = activity;
    activity.a = this;
  }

  public void n(Object listener) {
    d.remove(listener);
  }
}
