package h6;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Id-token listener; it sends the same event as the auth-state listener.
 */
public class a_2 extends T {
  public a_2(AtomicBoolean unused, HashMap<String, Object> base, c6.g_2 sink) {
    super(unused, base, sink);
  }
}
