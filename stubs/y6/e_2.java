// Stand-in for Kotlin's Pair.
package y6;

public class e_2 {
  public final Object a;
  public final Object b;

  public e_2(Object first, Object second) {
    a = first;
    b = second;
  }
}
