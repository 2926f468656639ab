/*
 * Checks that a form-resubmission callback reaches a fake Dart handler on its pigeon channel with
 * all four arguments. It also checks that a missing handler and an error reply each end up logged
 * as a failure under PigeonProxyApiRegistrar.
 */
package v6;

import static org.junit.Assert.*;

import android.os.Message;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class WebViewClientTest {
  private static final String CHANNEL =
      "dev.flutter.pigeon.webview_flutter_android.WebViewClient.onFormResubmission";
  /**
   * Maps channel names to handlers; putting a function here plays the part of Dart listening on
   * that channel.
   */
  private final c6.f_2 messenger = new c6.f_2();
  private final FlutterWebViewClient client =
      new FlutterWebViewClient(new WebViewClientApi(new ProxyApiRegistrar(messenger)));
  private final WebView view = new WebView(RuntimeEnvironment.getApplication());
  private final Message dontResend = Message.obtain();
  private final Message resend = Message.obtain();

  @Test
  public void callbackReachesDartWithItsArguments() {
    List<Object> dart = new ArrayList<>();
    // Answering with an empty list counts as success, so nothing is logged.
    messenger.a.put(CHANNEL, (Function<Object, Object>) message -> {
      dart.add(message);
      return List.of();
    });
    client.onFormResubmission(view, dontResend, resend);
    // The message is one list: the client instance first, then the three callback arguments.
    assertEquals(List.of(List.of(client, view, dontResend, resend)), dart);
    assertTrue(ShadowLog.getLogsForTag("PigeonProxyApiRegistrar").isEmpty());
  }

  @Test
  public void noListenerAndAnErrorAnswerAreLogged() {
    // With no handler yet, the send fails and a connection error is logged.
    client.onFormResubmission(view, dontResend, resend);
    // A two-item reply is an error whose message joins the items with a colon.
    messenger.a.put(CHANNEL, (Function<Object, Object>) message -> List.of("BAD", "broken"));
    client.onFormResubmission(view, dontResend, resend);
    List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("PigeonProxyApiRegistrar");
    assertEquals(2, logs.size());
    // The second log carries the message built from the error reply.
    assertEquals("BAD: broken", logs.get(1).throwable.getMessage());
  }
}
