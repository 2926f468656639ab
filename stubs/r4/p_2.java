// Stand-in for Crashlytics' rollout assignment.
package r4;

public class p_2 {
  public final String a;
  public final String b;
  public final String c;
  public final String d;
  public final long e;

  public p_2(String rolloutId, String variantId, String parameterKey, String parameterValue,
      long templateVersion) {
    a = rolloutId;
    b = variantId;
    c = parameterKey;
    d = parameterValue;
    e = templateVersion;
  }
}
