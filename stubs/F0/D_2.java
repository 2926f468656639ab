// Stand-in for ExoPlayer's MediaPeriodId.
package F0;

public class D_2 {
  public final Object a;

  public D_2(Object periodUid) {
    a = periodUid;
  }
}
