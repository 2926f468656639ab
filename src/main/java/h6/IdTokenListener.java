/*
 * Adds nothing to AuthStateListener; it builds and sends the same event under a separate type.
 */
package h6;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public class IdTokenListener extends AuthStateListener {
  public IdTokenListener(AtomicBoolean unused, HashMap<String, Object> base, c6.g_2 sink) {
    super(unused, base, sink);
  }
}
