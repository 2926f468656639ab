// Plain stand-in for DataTransport's upload backend: it leaves the event as it is.
package L2;

public class b_2 {
  public N2.i_2 a(N2.i_2 event) {
    return event;
  }
}
