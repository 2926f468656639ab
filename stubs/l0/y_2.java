// Stand-in for ExoPlayer's Util.
package l0;

public final class y_2 {
  public static int f(int numerator, int denominator) {
    return (numerator + denominator - 1) / denominator;
  }
}
