/*
 * Checks and requests the fine location permission through the activity in a, starts fused
 * location updates on the main looper, and turns each update into a map of six doubles. An update
 * answers the pending result y once and then clears it. It also goes to the sink x for as long as
 * x is set. The permission callback restarts updates for the stream on a grant, and fails both x
 * and y on a denial.
 */
package location;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationListener;
import android.os.Looper;

import com.google.android.gms.location.FusedLocationProviderClient;

import java.util.HashMap;

/**
 * The location: asks for the fine location permission and sends location maps to a pending
 * getLocation result and to the stream's sink.
 */
public final class FlutterLocation implements c6.s_2 {
  /**
   * Compared in the permission callback, so results for any other request code are declined with
   * false.
   */
  private static final int REQUEST_CODE = 34;
  public Activity a;
  public final FusedLocationProviderClient b;
  public c6.g_2 x;
  public c6.p_2 y;
  public final LocationListener f = location -> {
    HashMap<String, Object> map = new HashMap<>();
    map.put("latitude", location.getLatitude());
    map.put("longitude", location.getLongitude());
    // Accuracy, speed and time are widened to double, so every value in the map is a double; for
    // example, time 1000 becomes 1000.0.
    map.put("accuracy", (double) location.getAccuracy());
    map.put("altitude", location.getAltitude());
    map.put("speed", (double) location.getSpeed());
    map.put("time", (double) location.getTime());
    // Clearing y means a getLocation call gets only the first fix after it; later fixes go to the
    // stream only.
    if (y != null) {
      y.success(map);
      y = null;
    }
    if (x != null) {
      x.b(map);
    }
  };

  public FlutterLocation(Context context) {
    b = new FusedLocationProviderClient(context);
  }

  /**
   * Requires a to be set; with a null, the call throws a NullPointerException.
   */
  public boolean a() {
    return a.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION)
        == PackageManager.PERMISSION_GRANTED;
  }

  public void d() {
    a.requestPermissions(new String[] {Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_CODE);
  }

  public void f() {
    // Registers the same listener field f on each call, so every path that starts updates feeds
    // one listener.
    b.requestLocationUpdates(f, Looper.getMainLooper());
  }

  @Override
  public boolean a(int requestCode, String[] permissions, int[] grantResults) {
    if (requestCode != REQUEST_CODE) {
      return false;
    }
    // An empty grantResults array counts as a denial.
    if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
      if (x != null) {
        // Updates restart only when a stream sink is waiting; a pending getLocation already
        // started them itself.
        f();
      }
      return true;
    }
    if (x != null) {
      x.a("PERMISSION_DENIED", "Location permission denied", null);
    }
    if (y != null) {
      y.error("PERMISSION_DENIED", "Location permission denied", null);
      y = null;
    }
    // Returns true because the request code was ours, whatever the outcome.
    return true;
  }
}
