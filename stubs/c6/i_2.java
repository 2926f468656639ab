// Stand-in for Flutter's EventChannel.
package c6;

public class i_2 {
  private final f_2 messenger;
  private final String name;

  public i_2(f_2 messenger, String name) {
    this.messenger = messenger;
    this.name = name;
  }

  /**
   * Stores the handler itself; Flutter registers a wrapping message handler.
   */
  public void a(h_2 handler) {
    if (handler == null) messenger.a.remove(name); else messenger.a.put(name, handler);
  }
}
