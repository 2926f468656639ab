/*
 * Tests DispatchTask with a billing wrapper's SKU and product queries, which record an answer and
 * run a completion runnable. It also tests the suggested-events path, which predicts the event for
 * a clicked view, records the prediction by path and logs it.
 */
package plugins.webview.dispatch;

import static org.junit.Assert.*;

import com.android.billingclient.api.BillingClient;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class BillingAndSuggestedEventsTest {
  private final List<String> done = new ArrayList<>();
  /**
   * Each run of this adds one entry, so done counts completed queries.
   */
  private final Runnable whenAnswered = () -> done.add("answered");
  private final ArrayList<String> ids = new ArrayList<>(List.of("gold"));

  @Test
  public void skuQueryKeepsTheAnswerAndRunsTheRunnable() throws Exception {
    q2.j_2 wrapper = new q2.j_2(new BillingClient());
    // Kind 3 runs an in-app SKU query for gold; the answer is an empty list and the runnable runs
    // once.
    new DispatchTask(wrapper, whenAnswered, q2.q_2.INAPP, ids, 3).run();
    assertEquals(List.of(List.of()), wrapper.l);
    assertEquals(List.of("answered"), done);
  }

  @Test
  public void productQueryEndsAtOnceForNoIdsOrAShieldedClass() throws Exception {
    q2.k wrapper = new q2.k(new BillingClient());
    // Across three runs (null ids, gold, and gold again after the class is shielded), only one
    // answer is recorded and the runnable runs once.
    new DispatchTask(wrapper, whenAnswered, q2.q_2.SUBS, null, 4).run();
    new DispatchTask(wrapper, whenAnswered, q2.q_2.SUBS, ids, 4).run();
    // Reporting an exception against q2.k shields that class, so the third query does nothing.
    D2.a_2.a(new IllegalStateException("test"), q2.k.class);
    new DispatchTask(wrapper, whenAnswered, q2.q_2.SUBS, ids, 4).run();
    assertEquals(List.of("answered"), done);
    assertEquals(1, wrapper.l.size());
  }

  @Test
  public void clickedViewIsPredictedRecordedAndPassedOnUnlessOther() throws Exception {
    // The application is set on f2.t_2 before any prediction runs.
    f2.t_2.b = RuntimeEnvironment.getApplication();
    JSONObject tree = new JSONObject().put("text", "Buy");
    // With button text "Buy", "Purchase now" is predicted as purchase and "Contact" as other.
    new DispatchTask(tree, "Purchase now", new w2.f_2("Cart"), "path1").run();
    new DispatchTask(tree, "Contact", new w2.f_2("Cart"), "path2").run();
    // An empty view tree, or a null third argument, records nothing for its path.
    new DispatchTask(new JSONObject(), "Purchase", new w2.f_2("Cart"), "path3").run();
    new DispatchTask(tree, "Purchase", null, "path4").run();
    assertEquals("purchase", w2.b_2.predictions.get("path1"));
    assertEquals("other", w2.b_2.predictions.get("path2"));
    assertFalse(w2.b_2.predictions.containsKey("path3") || w2.b_2.predictions.containsKey("path4"));
    // Exactly one line is logged under SuggestedEvents across the four runs.
    assertEquals(1, ShadowLog.getLogsForTag("SuggestedEvents").size());
  }
}
