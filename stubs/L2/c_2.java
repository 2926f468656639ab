// Stand-in for DataTransport's backend registry.
package L2;

import java.util.HashMap;

public class c_2 extends HashMap<String, b_2> {
  public b_2 a(String name) {
    return get(name);
  }
}
