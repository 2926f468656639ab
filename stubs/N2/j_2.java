// Stand-in for DataTransport's transport context.
package N2;

public class j_2 {
  public final String a;

  public j_2(String backendName) {
    a = backendName;
  }
}
