package h6;

import com.google.firebase.auth.FirebaseAuth;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/** Auth-state listener: sends the base event with the signed-in user, or null, to the sink. */
public class AuthStateListener {
  private final HashMap<String, Object> base;
  private final c6.g_2 sink;

  /**
   * The flag is not kept.
   */
  public AuthStateListener(AtomicBoolean unused, HashMap<String, Object> base, c6.g_2 sink) {
    this.base = base;
    this.sink = sink;
  }

  public void a(FirebaseAuth auth) {
    // A copy per event, so the base map is never changed and each event is a new map.
    HashMap<String, Object> event = new HashMap<>(base);
    // A signed-out state still sends the user key, with a null value.
    event.put("user", auth.c == null ? null : MapsKt.mapOf(new Pair<>("uid", auth.c)));
    sink.b(event);
  }
}
