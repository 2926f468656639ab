// Stand-in for Kotlin's map helpers.
package z6;

import java.util.Collections;
import java.util.Map;

public final class r_2 {
  public static Map<Object, Object> v(y6.e_2 pair) {
    return Collections.singletonMap(pair.a, pair.b);
  }
}
