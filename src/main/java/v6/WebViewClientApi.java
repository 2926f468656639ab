/*
 * Holds the registrar whose messenger carries the client's callbacks.
 */
package v6;

public class WebViewClientApi {
  public final ProxyApiRegistrar a;

  public WebViewClientApi(ProxyApiRegistrar registrar) {
    a = registrar;
  }
}
