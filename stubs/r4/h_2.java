// Stand-in for Crashlytics' metadata store: a session's user data, keys and rollouts as JSON.
package r4;

import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class h_2 {
  public static final Charset b = StandardCharsets.UTF_8;
  public final f_2 a;

  public h_2(f_2 files) {
    a = files;
  }

  public void i(String session, String userId) {
    write(a.h(session, "user-data"), new JSONObject(Collections.singletonMap("userId", userId)));
  }

  public void h(String session, Map<String, String> keys, boolean internal) {
    write(a.h(session, internal ? "internal-keys" : "keys"), new JSONObject(keys));
  }

  private static void write(File file, JSONObject json) {
    try {
      Files.write(file.toPath(), json.toString().getBytes(b));
    } catch (IOException e) {
      g(file, "Error writing " + file.getName());
    }
  }

  public static String e(List<p_2> rollouts) throws JSONException {
    JSONArray state = new JSONArray();
    for (p_2 rollout : rollouts) {
      state.put(new JSONObject().put("rolloutId", rollout.a).put("variantId", rollout.b)
          .put("parameterKey", rollout.c).put("parameterValue", rollout.d)
          .put("templateVersion", rollout.e));
    }
    return new JSONObject().put("rolloutsState", state).toString();
  }

  public static void f(File file) {
    file.delete();
  }

  public static void g(File file, String message) {
    Log.d("FirebaseCrashlytics", message);
    f(file);
  }
}
