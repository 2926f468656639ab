package allocation;

import F0.D_2;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;

/**
 * Runnable that carries the index, offset and length to a session event with code 1006.
 */
public final class DispatchTask implements Runnable {
  public final c_2 owner;
  public final int index;
  public final long offset;
  public final long length;

  public DispatchTask(c_2 owner, int index, long offset, long length) {
    this.owner = owner;
    this.index = index;
    this.offset = offset;
    this.length = length;
  }

  @Override
  public void run() {
    q0.c_2 sessionManager = owner.b;
    V3.p_2 sessionInFlight = sessionManager.d;
    q0.a_2 session =
        sessionManager.G(
            ((ImmutableList) sessionInFlight.b).isEmpty()
                ? null
                : (D_2) Iterables.getLast((ImmutableList) sessionInFlight.b));
    long tempOffset = offset;
    long tempLength = length;
    sessionManager.K(
        session, 1006, new k1.m_2(session, index, tempOffset, tempLength));
  }
}
