/*
 * Tests three DispatchTask kinds: an error passed to a held result, a transport event scheduled
 * only for a registered backend, and session metadata files written only for the parts that are
 * present.
 */
package plugins.webview.dispatch;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicMarkableReference;

import location.Recorder;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReportTest {
  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  @Test
  public void errorGoesToTheHeldResult() {
    Recorder result = new Recorder();
    // Kind 0 sends code E1 to the result as an error; Recorder keeps only the code.
    new DispatchTask(new F5.b_2(result), "E1", "bad", null, 0).run();
    assertEquals(List.of("error E1"), result);
  }

  @Test
  public void transportEventIsStoredForAKnownBackendOnly() {
    L2.c_2 backends = new L2.c_2();
    // Only the cct backend is registered.
    backends.put("cct", new L2.b_2());
    S2.a_2 scheduler = new S2.a_2(backends);
    List<Exception> heard = new ArrayList<>();
    N2.j_2 context = new N2.j_2("cct");
    N2.i_2 event = new N2.i_2("payload");
    // The first event is stored and its callback gets null. The second names an unknown backend,
    // so it is not stored and its callback gets an IllegalArgumentException.
    new DispatchTask(scheduler, context, (K2.g_2) heard::add, event, 1).run();
    new DispatchTask(scheduler, new N2.j_2("none"), (K2.g_2) heard::add, event, 1).run();
    assertEquals(1, scheduler.d.size());
    assertSame(context, scheduler.d.get(0).getFirst());
    assertSame(event, scheduler.d.get(0).getSecond());
    assertNull(heard.get(0));
    assertTrue(heard.get(1) instanceof IllegalArgumentException);
  }

  @Test
  public void sessionMetadataIsWrittenForWhatIsPresent() throws Exception {
    File session = new File(folder.getRoot(), "sessions/s1");
    o.u1_2 user = new o.u1_2(new r4.h_2(new r4.f_2(folder.getRoot())));
    // With no user ID, no keys and no rollouts, nothing is written, not even the session
    // directory.
    new DispatchTask(user, "s1", Map.of(), List.of(), 6).run();
    assertFalse(session.exists());
    ((AtomicMarkableReference<String>) user.r).set("u7", false);
    // Each part that is present goes to its own JSON file under sessions/s1.
    new DispatchTask(user, "s1", Map.of("k", "v"),
        List.of(new r4.p_2("r", "v", "p", "x", 3)), 6).run();
    assertEquals("{\"userId\":\"u7\"}", read(session, "user-data"));
    assertEquals("{\"k\":\"v\"}", read(session, "keys"));
    assertEquals("{\"rolloutsState\":[{\"rolloutId\":\"r\",\"variantId\":\"v\",\"parameterKey\":"
        + "\"p\",\"parameterValue\":\"x\",\"templateVersion\":3}]}",
        read(session, "rollouts-state"));
    // A list holding only null writes no rollouts, and the earlier rollouts-state file is removed.
    new DispatchTask(user, "s1", Map.of(), Arrays.asList((r4.p_2) null), 6).run();
    assertFalse(new File(session, "rollouts-state").exists());
  }

  private static String read(File session, String name) throws Exception {
    // Reads the whole file as UTF-8 text.
    return Files.readString(new File(session, name).toPath());
  }
}
