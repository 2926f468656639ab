// Plain stand-in for the Facebook SDK's suggested-events features and logger.
package w2;

import android.util.Log;

import java.util.Arrays;
import java.util.Locale;

import org.json.JSONObject;

public final class a_2 {
  /**
   * Gives only the key count as one value, unlike the SDK's longer feature vector.
   */
  public static float[] c(String appName, JSONObject tree) {
    return tree == null || tree.length() == 0 ? null : new float[] {tree.length()};
  }

  public static String e(String button, String screen, String appName) {
    return (appName + " | " + screen + ", " + button).toLowerCase(Locale.ROOT);
  }

  public static void j(String prediction, String button, float[] features) {
    Log.i("SuggestedEvents", prediction + " for " + button + " " + Arrays.toString(features));
  }
}
