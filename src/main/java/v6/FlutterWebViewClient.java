/*
 * Each override builds a DispatchTask from the client itself, the callback's three arguments and a
 * distinct kind number from 7 to 10, then runs it at once on the calling thread. None of them
 * calls super, so the default WebViewClient handling does not run.
 */
package v6;

import android.net.http.SslError;
import android.os.Message;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import plugins.webview.dispatch.DispatchTask;

/** WebViewClient that forwards its error callbacks to Dart. */
public class FlutterWebViewClient extends WebViewClient {
  /**
   * Holds the registrar whose messenger the dispatched callbacks are sent through.
   */
  public final WebViewClientApi a;

  public FlutterWebViewClient(WebViewClientApi api) {
    a = api;
  }

  @Override
  public void onFormResubmission(WebView view, Message dontResend, Message resend) {
    // Kind 7 is form resubmission; WebViewClientTest expects Dart to receive [client, view,
    // dontResend, resend].
    new DispatchTask(this, view, dontResend, resend, 7).run();
  }

  @Override
  public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
    new DispatchTask(this, view, handler, error, 8).run();
  }

  @Override
  public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
    new DispatchTask(this, view, request, error, 9).run();
  }

  @Override
  public void onReceivedHttpError(
      WebView view, WebResourceRequest request, WebResourceResponse response) {
    new DispatchTask(this, view, request, response, 10).run();
  }
}
