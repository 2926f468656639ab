/*
 * Robolectric tests for three pieces of media code: the buffer allocator's trimming, the bandwidth
 * event fired through a dispatched task, and the release of audio tracks on a shared executor,
 * checked through the listeners each reports to.
 */
package allocation;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MediaTest {
  @Test
  public void onlyAShrinkingTargetTrimsSlotsPastTheNeededCountLessTheMargin() {
    BufferAllocator allocator = new BufferAllocator();
    allocator.allocatedCount = 6;
    Arrays.fill(allocator.allocations, 0, 6, new Allocation());
    // Growing the target and then trimming keeps all six slots.
    allocator.setTargetSize(400000);
    allocator.trim();
    assertEquals(6, allocator.allocatedCount);
    allocator.margin = 1;
    // Shrinking the target trims at once, without a trim() call: with margin 1, three slots stay
    // and slots 3 to 5 are nulled.
    allocator.setTargetSize(200000);
    assertEquals(3, allocator.allocatedCount);
    assertNotNull(allocator.allocations[2]);
    assertNull(allocator.allocations[3]);
    // A margin of 9 is larger than the three remaining slots, so trim() empties the allocator.
    allocator.margin = 9;
    allocator.trim();
    assertEquals(0, allocator.allocatedCount);
  }

  @Test
  public void bandwidthEventCarriesTheLastQueuedPeriod() {
    q0.c_2 collector = new q0.c_2();
    List<Object> heard = new ArrayList<>();
    // The listener records the name of the event's period, or null, followed by the other three
    // values.
    collector.e.add((time, loadTimeMs, bytesLoaded, bitrate) -> heard.add(
        Arrays.asList(time.a == null ? null : time.a.a, loadTimeMs, bytesLoaded, bitrate)));
    // With no periods queued, the event's period is null.
    new DispatchTask(new c_2(collector), 1, 2, 3).run();
    // Queuing p0 and then p1 makes the next event carry p1, the last one.
    collector.d.b = ImmutableList.of(new F0.D_2("p0"), new F0.D_2("p1"));
    new DispatchTask(new c_2(collector), 4, 5, 6).run();
    // The ints 2, 3 and 5, 6 arrive as longs.
    assertEquals(List.of(Arrays.asList(null, 1, 2L, 3L), List.of("p1", 4, 5L, 6L)), heard);
  }

  @Test
  public void releasedTracksAreReportedOnLiveHandlersAndTheLastStopsTheExecutor()
      throws Exception {
    // A handler thread that quits before use gives a handler whose posts are never run, standing
    // in for a listener on a dead thread.
    HandlerThread dead = new HandlerThread("dead");
    dead.start();
    Handler deadHandler = new Handler(dead.getLooper());
    dead.quit();
    dead.join();
    r0.j_2 config = new r0.j_2();
    List<Object> heard = new ArrayList<>();
    ExecutorService executor;
    // Both releases start while holding the lock r0.x_2.n0, and the executor in o0 is read under
    // the same lock.
    synchronized (r0.x_2.n0) {
      r0.x_2.a(track(), heard::add, new Handler(Looper.getMainLooper()), config);
      r0.x_2.a(track(), heard::add, deadHandler, new r0.j_2());
      executor = r0.x_2.o0;
    }
    // Waiting for termination shows the executor stops once the last queued track is released.
    executor.awaitTermination(5, TimeUnit.SECONDS);
    // Idling the main looper delivers the report that was posted to the live handler.
    shadowOf(Looper.getMainLooper()).idle();
    // Only the config for the live handler is heard; nothing comes back from the dead one.
    assertEquals(List.of(config), heard);
    // After the last release, o0 is cleared and p0 is back to 0.
    assertNull(r0.x_2.o0);
    assertEquals(0, r0.x_2.p0);
  }

  private static AudioTrack track() {
    // A small mono, 16-bit streaming track at 8000 Hz with a 1024-byte buffer.
    return new AudioTrack(AudioManager.STREAM_MUSIC, 8000, AudioFormat.CHANNEL_OUT_MONO,
        AudioFormat.ENCODING_PCM_16BIT, 1024, AudioTrack.MODE_STREAM);
  }
}
