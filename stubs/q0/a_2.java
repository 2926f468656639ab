// Stand-in for ExoPlayer's AnalyticsListener.EventTime.
package q0;

public class a_2 {
  public final F0.D_2 a;

  public a_2(F0.D_2 mediaPeriodId) {
    a = mediaPeriodId;
  }
}
