// Stand-in for Guava's ImmutableList.
package J3;

import java.util.AbstractList;

public class L_2 extends AbstractList<Object> {
  private final Object[] items;

  public L_2(Object... items) {
    this.items = items.clone();
  }

  @Override
  public Object get(int index) {
    return items[index];
  }

  @Override
  public int size() {
    return items.length;
  }
}
