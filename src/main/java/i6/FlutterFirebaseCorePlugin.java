package i6;

import android.content.Context;

import java.util.HashMap;

/** The firebase_core plugin's state: its context and the auth domain of each app by name. */
public class FlutterFirebaseCorePlugin {
  /**
   * Static, so it is shared by every instance for the whole process.
   */
  public static HashMap<String, String> c = new HashMap<>();
  public Context a;
}
