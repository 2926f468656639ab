/*
 * When run, takes the owner's analytics collector, derives an event time from the last entry of
 * its tracker list, and reports the three stored values through K under code 1006.
 */
package allocation;

import F0.D_2;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;

/**
 * Runnable that carries a bandwidth estimate (load time, bytes loaded, bitrate) to an analytics
 * event with code 1006.
 */
public final class DispatchTask implements Runnable {
  public final c_2 owner;
  public final int totalLoadTimeMs;
  public final long totalBytesLoaded;
  public final long bitrateEstimate;

  public DispatchTask(c_2 owner, int totalLoadTimeMs, long totalBytesLoaded, long bitrateEstimate) {
    this.owner = owner;
    this.totalLoadTimeMs = totalLoadTimeMs;
    this.totalBytesLoaded = totalBytesLoaded;
    this.bitrateEstimate = bitrateEstimate;
  }

  @Override
  public void run() {
    q0.c_2 analyticsCollector = owner.b;
    V3.p_2 mediaPeriodQueueTracker = analyticsCollector.d;
    // Iterables.getLast throws NoSuchElementException on an empty list, so an empty tracker list
    // passes null to G instead.
    q0.a_2 eventTime =
        analyticsCollector.G(
            ((ImmutableList) mediaPeriodQueueTracker.b).isEmpty()
                ? null
                : (D_2) Iterables.getLast((ImmutableList) mediaPeriodQueueTracker.b));
    analyticsCollector.K(
        eventTime, 1006, new k1.m_2(eventTime, totalLoadTimeMs, totalBytesLoaded, bitrateEstimate));
  }
}
