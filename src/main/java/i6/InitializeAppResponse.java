/*
 * Immutable pair of an app name and its d4.j_2 options.
 */
package i6;

public class InitializeAppResponse {
  public final String a;
  public final d4.j_2 b;

  public InitializeAppResponse(String name, d4.j_2 options) {
    a = name;
    b = options;
  }
}
