// Stand-in for DataTransport's event.
package N2;

public class i_2 {
  public final Object a;

  public i_2(Object payload) {
    a = payload;
  }
}
