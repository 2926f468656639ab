// Stand-in for DataTransport's synchronization guard.
package U2;

public class h_2 {
  public synchronized void f(Runnable work) {
    work.run();
  }
}
