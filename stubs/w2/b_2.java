// Stand-in for the Facebook SDK's store of predicted events by path id.
package w2;

import java.util.HashMap;

public final class b_2 {
  public static final HashMap<String, String> predictions = new HashMap<>();

  public static void a(String pathId, String prediction) {
    predictions.put(pathId, prediction);
  }
}
