/*
 * ReplyHandler under another name; both constructor arguments are passed straight to it.
 */
package u1;

public final class a_2 extends v6.ReplyHandler {
  public a_2(Object callback, int kind) {
    super(callback, kind);
  }
}
