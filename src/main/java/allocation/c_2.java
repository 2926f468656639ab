/*
 * Wraps a q0.c_2 collector so that MediaTest can pass it to a DispatchTask.
 */
package allocation;

public final class c_2 {
  public final q0.c_2 b;

  public c_2(q0.c_2 collector) {
    b = collector;
  }
}
