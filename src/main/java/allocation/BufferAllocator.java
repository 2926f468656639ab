/*
 * Keeps a fixed-size array of allocation slots and shrinks it when the target size drops.
 * setTargetSize records the new target and calls trim only on a decrease. trim gets a slot count
 * from targetSize and allocationSize through y_2.f, keeps margin fewer slots, and clears the slots
 * above that count.
 */
package allocation;

import java.util.Arrays;

import l0.y_2;

public final class BufferAllocator {

  public final boolean tracking;
  public final int allocationSize;
  public int targetSize;
  public int allocatedCount;
  public Allocation[] allocations;
  public int margin;

  public BufferAllocator() {
    this.tracking = true;
    this.allocationSize = 65536;
    this.allocatedCount = 0;
    this.allocations = new Allocation[100];
  }

  public synchronized void setTargetSize(int targetSize) {
    // Only a decrease trims; raising the target leaves existing allocations in place.
    boolean trim = targetSize < this.targetSize;
    this.targetSize = targetSize;
    if (trim) {
      trim();
    }
  }

  public synchronized void trim() {
    int targetAllocationCount = y_2.f(targetSize, allocationSize);
    // Clamped at zero. With 10 target slots and margin 3, 7 slots are kept; with margin 12 the
    // result is 0, so every slot is cleared.
    int targetAllocationCountWithBuffer = Math.max(0, targetAllocationCount - margin);
    if (targetAllocationCountWithBuffer >= allocatedCount) {
      // There is nothing to trim.
      return;
    }
    Arrays.fill(allocations, targetAllocationCountWithBuffer, allocatedCount, null);
    allocatedCount = targetAllocationCountWithBuffer;
  }

}
