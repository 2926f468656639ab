// Stand-in for Guava's Iterables.
package J3;

import java.util.List;

public final class t_2 {
  public static Object j(List<?> list) {
    return list.get(list.size() - 1);
  }
}
