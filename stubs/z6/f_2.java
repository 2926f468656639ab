// Stand-in for Kotlin's list helpers.
package z6;

import java.util.Arrays;
import java.util.List;

public final class f_2 {
  public static List<Object> t(Object[] items) {
    return Arrays.asList(items);
  }
}
