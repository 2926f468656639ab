// Stand-in for FirebaseOptions.
package d4;

public class j_2 {
  public final String a;
  public final String b;
  public final String c;
  public final String d;
  public final String e;
  public final String f;
  public final String g;

  /**
   * Unlike FirebaseOptions, accepts a blank application id.
   */
  public j_2(String applicationId, String apiKey, String databaseUrl, String gaTrackingId,
      String gcmSenderId, String storageBucket, String projectId) {
    a = applicationId;
    b = apiKey;
    c = databaseUrl;
    d = gaTrackingId;
    e = gcmSenderId;
    f = storageBucket;
    g = projectId;
  }
}
