// Stand-in for DataTransport's schedule callback.
package K2;

public interface g_2 {
  void d(Exception error);
}
