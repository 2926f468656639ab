// Stand-in for ExoPlayer's media period queue tracker.
package V3;

public class p_2 {
  public Object b = com.google.common.collect.ImmutableList.of();
}
