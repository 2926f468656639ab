// Stand-in for ExoPlayer's runnable that tells the listener a track was released.
package j2;

public class i_2 implements Runnable {
  private final Object listener;
  private final Object holder;

  public i_2(int kind, Object listener, Object holder) {
    this.listener = listener;
    this.holder = holder;
  }

  @Override
  public void run() {
    ((i3.i_2) listener).a((r0.j_2) holder);
  }
}
