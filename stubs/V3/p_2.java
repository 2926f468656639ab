// Stand-in for ExoPlayer's media period queue tracker.
package V3;

public class p_2 {
  public Object b = new J3.L_2();
}
