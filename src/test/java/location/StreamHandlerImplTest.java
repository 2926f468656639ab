/*
 * Tests StreamHandlerImpl through its several constructors: one with a queue replayed on listen,
 * one with a named-event channel, and ones that register Firebase auth listeners. It also tests
 * Firebase app initialization, run through a DispatchTask with the core plugin.
 */
package location;

import static org.junit.Assert.*;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.auth.FirebaseAuth;

import i6.DartFirebaseOptions;
import i6.FlutterFirebaseCorePlugin;
import i6.InitializeAppResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import plugins.webview.dispatch.DispatchTask;

@RunWith(RobolectricTestRunner.class)
public class StreamHandlerImplTest {
  @Test
  public void queuedEventsAreReplayedOnceOnListen() {
    // Kind 1 gives a handler whose target is a list that holds events until someone listens.
    StreamHandlerImpl handler = new StreamHandlerImpl(1);
    ((ArrayList<Object>) handler.target).add("early");
    Recorder sink = new Recorder();
    handler.b(null, sink);
    // Listening replays the queued event to the sink and empties the queue.
    assertEquals(List.of("early"), sink);
    assertTrue(((ArrayList<?>) handler.target).isEmpty());
    handler.a();
    // Cancelling drops the handle.
    assertNull(handler.handle);
  }

  @Test
  public void namedEventsReachTheListenerOnly() {
    c6.f_2 messenger = new c6.f_2();
    // Built on a c6.i_2, the handler registers itself on the messenger under that channel name.
    StreamHandlerImpl handler = new StreamHandlerImpl(new c6.i_2(messenger, "events"));
    assertSame(handler, messenger.a.get("events"));
    // An event sent before anyone listens is dropped, not queued.
    handler.sendEvent("dropped", new HashMap<>());
    Recorder sink = new Recorder();
    handler.b(null, sink);
    handler.sendEvent("ready", new HashMap<>());
    handler.sendEvent("moved", new HashMap<>(Map.of("x", 1, "event", "old")));
    // Each event map gets its name under "event", which overwrites any earlier value: "old"
    // becomes "moved".
    assertEquals(List.of(Map.of("event", "ready"), Map.of("x", 1, "event", "moved")), sink);
  }

  @Test
  public void authListenersSendTheStateAtOnceUntilCancelled() {
    // Runnable::run as the executor makes listener callbacks run synchronously on the test thread.
    FirebaseAuth auth = new FirebaseAuth(d4.g_2.j(null, null, "auth"), Runnable::run);
    // Kinds 3 and 4 register different auth listeners on the same FirebaseAuth, and each sends the
    // current state as soon as it listens.
    StreamHandlerImpl tokens = new StreamHandlerImpl(auth, 3);
    StreamHandlerImpl states = new StreamHandlerImpl(auth, 4);
    Recorder sink = new Recorder();
    tokens.b(null, sink);
    // Cancelling a handler that never listened leaves the first handler's registration in place.
    new StreamHandlerImpl(auth, 3).a();
    assertEquals(1, auth.d.size());
    // Signing in as u1 before the second listen makes its first event carry {uid: u1}.
    auth.c = "u1";
    states.b(null, sink);
    // A HashMap is used because the signed-out event carries a null user, which Map.of rejects.
    HashMap<String, Object> signedOut = new HashMap<>(Map.of("appName", "auth"));
    signedOut.put("user", null);
    assertEquals(List.of(signedOut, Map.of("appName", "auth", "user", Map.of("uid", "u1"))), sink);
    tokens.a();
    states.a();
    // Cancelling both handlers empties both listener collections.
    assertTrue(auth.d.isEmpty() && auth.b.isEmpty());
  }

  private static TaskCompletionSource<InitializeAppResponse> initialize(
      String apiKey, String appId, String name) {
    // Runs the core plugin's initialize step synchronously with an API key, an app ID and an auth
    // domain of the name plus .example.com; the outcome lands in the returned source.
    FlutterFirebaseCorePlugin core = new FlutterFirebaseCorePlugin();
    core.a = RuntimeEnvironment.getApplication();
    DartFirebaseOptions options = new DartFirebaseOptions();
    options.a = apiKey;
    options.b = appId;
    options.e = name + ".example.com";
    TaskCompletionSource<InitializeAppResponse> source = new TaskCompletionSource<>();
    new DispatchTask(core, options, name, source).run();
    return source;
  }

  @Test
  public void firebaseAppIsInitializedUnderItsName() throws Exception {
    InitializeAppResponse app = initialize("key", "id", "first").getTask().get();
    assertEquals("first", app.a);
    assertEquals(List.of("id", "key"), List.of(app.b.a, app.b.b));
    // Initialization records the auth domain under the app name in the static map.
    assertEquals("first.example.com", FlutterFirebaseCorePlugin.c.get("first"));
  }

  @Test
  public void missingKeyOrIdOrATakenNameFailsTheSource() {
    // A null key or an empty ID fails with IllegalArgumentException.
    assertTrue(failure(initialize(null, "id", "a")) instanceof IllegalArgumentException);
    assertTrue(failure(initialize("key", "", "b")) instanceof IllegalArgumentException);
    initialize("key", "id", "c");
    // Reusing the name c fails with IllegalStateException.
    assertTrue(failure(initialize("key", "id", "c")) instanceof IllegalStateException);
  }

  private static Throwable failure(TaskCompletionSource<?> source) {
    // Returns the cause of the ExecutionException, which is the exception the source failed with.
    return assertThrows(ExecutionException.class, source.getTask()::get).getCause();
  }
}
