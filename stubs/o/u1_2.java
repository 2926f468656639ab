// Stand-in for Crashlytics' user metadata: its store and the user id.
package o;

import java.util.concurrent.atomic.AtomicMarkableReference;

public class u1_2 {
  public final Object a;
  public final Object r = new AtomicMarkableReference<String>(null, false);

  public u1_2(r4.h_2 store) {
    a = store;
  }
}
