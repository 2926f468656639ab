// Stand-in for DataTransport's runnable that persists an event.
package F0;

public class J_2 implements Runnable {
  private final Object scheduler;
  private final Object context;
  private final Object event;

  public J_2(Object scheduler, Object context, Object event, int kind) {
    this.scheduler = scheduler;
    this.context = context;
    this.event = event;
  }

  @Override
  public void run() {
    ((S2.a_2) scheduler).d.add(new kotlin.Pair<>(context, event));
  }
}
