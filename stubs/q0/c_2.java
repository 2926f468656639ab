// Stand-in for ExoPlayer's analytics collector: event times and its listeners.
package q0;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

public class c_2 {
  public final V3.p_2 d = new V3.p_2();
  public final CopyOnWriteArrayList<b_2> e = new CopyOnWriteArrayList<>();

  public a_2 G(F0.D_2 id) {
    return new a_2(id);
  }

  public void K(a_2 eventTime, int eventType, Consumer<b_2> event) {
    e.forEach(event);
  }
}
