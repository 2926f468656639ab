// Stand-in for ExoPlayer's bandwidth-estimate event.
package k1;

import java.util.function.Consumer;

public class m_2 implements Consumer<q0.b_2> {
  private final q0.a_2 eventTime;
  private final int totalLoadTimeMs;
  private final long totalBytesLoaded;
  private final long bitrateEstimate;

  public m_2(q0.a_2 eventTime, int totalLoadTimeMs, long totalBytesLoaded, long bitrateEstimate) {
    this.eventTime = eventTime;
    this.totalLoadTimeMs = totalLoadTimeMs;
    this.totalBytesLoaded = totalBytesLoaded;
    this.bitrateEstimate = bitrateEstimate;
  }

  @Override
  public void accept(q0.b_2 listener) {
    listener.a(eventTime, totalLoadTimeMs, totalBytesLoaded, bitrateEstimate);
  }
}
