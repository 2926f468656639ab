/*
 * Holds one result object, set once at construction and never replaced.
 */
package F5;

public final class b_2 {
  public final c6.p_2 b;

  public b_2(c6.p_2 result) {
    b = result;
  }
}
