// Plain stand-in for the Facebook SDK's on-device model: the first event name a text contains.
package t2;

public final class d_2 {
  public static String[] f(int task, float[][] features, String[] texts) {
    String[] predictions = new String[texts.length];
    for (int i = 0; i < texts.length; i++) {
      predictions[i] = "other";
      for (String event : new String[] {"purchase", "add_to_cart", "lead"}) {
        if (texts[i].contains(event)) {
          predictions[i] = event;
          break;
        }
      }
    }
    return predictions;
  }
}
