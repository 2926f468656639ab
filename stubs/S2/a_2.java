// Stand-in for DataTransport's scheduler: its backends, event store and guard.
package S2;

import java.util.ArrayList;
import java.util.logging.Logger;

public class a_2 {
  public static final Logger f = Logger.getLogger("DefaultScheduler");
  public final L2.c_2 c;
  public final ArrayList<kotlin.Pair<Object, Object>> d = new ArrayList<>();
  public final U2.h_2 e = new U2.h_2();

  public a_2(L2.c_2 registry) {
    c = registry;
  }
}
