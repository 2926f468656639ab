// Stand-in for Flutter's MethodChannel.
package c6;

public class q_2 {
  private final f_2 messenger;
  private final String name;

  public q_2(f_2 messenger, String name) {
    this.messenger = messenger;
    this.name = name;
  }

  /**
   * Stores the handler itself; Flutter registers a wrapping message handler.
   */
  public void b(o_2 handler) {
    if (handler == null) messenger.a.remove(name); else messenger.a.put(name, handler);
  }
}
