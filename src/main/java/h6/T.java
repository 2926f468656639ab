package h6;

import com.google.firebase.auth.FirebaseAuth;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/** Auth-state listener: sends the base event with the signed-in user, or null, to the sink. */
public class T {
  private final HashMap<String, Object> base;
  private final c6.g_2 sink;

  public T(AtomicBoolean unused, HashMap<String, Object> base, c6.g_2 sink) {
    this.base = base;
    this.sink = sink;
  }

  public void a(FirebaseAuth auth) {
    HashMap<String, Object> event = new HashMap<>(base);
    event.put("user", auth.c == null ? null : z6.r_2.v(new y6.e_2("uid", auth.c)));
    sink.b(event);
  }
}
