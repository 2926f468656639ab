// Stand-in for the Facebook SDK's view-on-click listener: its screen name.
package w2;

public class f_2 {
  public final String d;

  public f_2(String screenName) {
    d = screenName;
  }
}
