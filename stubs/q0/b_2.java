// Stand-in for ExoPlayer's AnalyticsListener.
package q0;

public interface b_2 {
  void a(a_2 eventTime, int totalLoadTimeMs, long totalBytesLoaded, long bitrateEstimate);
}
