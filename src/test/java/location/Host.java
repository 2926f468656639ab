/*
 * Stands in for the engine, Dart and the device around the plugin. It binds the real location
 * service in Robolectric, enables GPS and attaches the plugin to a messenger. Its helpers look up
 * the registered method and stream handlers by channel name, answer the activity's last permission
 * request and simulate fixes. Tests call attach() before anything that needs an activity.
 */
package location;

import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.lyokone.location.FlutterLocationService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;

/** Plays the Flutter engine, Dart and the device around a LocationPlugin under Robolectric. */
public class Host {
  public final Application app = RuntimeEnvironment.getApplication();
  public final LocationManager manager = app.getSystemService(LocationManager.class);
  /**
   * An activity that is built and set up so it can request permissions and receive their results.
   */
  public final S5.d_2 activity = Robolectric.buildActivity(S5.d_2.class).setup().get();
  public final v4.c_2 binding = new v4.c_2(activity);
  public final c6.f_2 messenger = new c6.f_2();
  public final LocationPlugin plugin = new LocationPlugin();

  public Host() {
    // Robolectric answers bindService for this component with the service's real binder, so the
    // plugin's connection receives a working LocationServiceBinder.
    shadowOf(app).setComponentNameAndServiceForBindService(
        new ComponentName(app, FlutterLocationService.class),
        Robolectric.setupService(FlutterLocationService.class).onBind(null));
    shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    // Engine attach happens in the constructor, so every Host starts with both channels
    // registered.
    plugin.onAttachedToEngine(new Y5.b_2(messenger));
  }

  public void attach() {
    plugin.onAttachedToActivity(binding);
    // Idling runs the queued service connection, which wires the location into the plugin.
    shadowOf(Looper.getMainLooper()).idle();
  }

  public Recorder call(String method) {
    // Each call gets a fresh Recorder, which the handler may answer later, as getLocation does.
    Recorder result = new Recorder();
    ((c6.o_2) messenger.a.get("lyokone/location")).a(method, null, result);
    return result;
  }

  public c6.h_2 stream() {
    return (c6.h_2) messenger.a.get("lyokone/locationstream");
  }

  public void answerPermission(boolean granted) {
    PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
    if (granted) {
      // The grant comes before the result is delivered, so a() already sees the permission when
      // updates restart.
      shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION);
    }
    // The request's own code and permissions are echoed back, so the location's request-code check
    // matches.
    activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
        new int[] {granted ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED});
  }

  public void move(double latitude, double longitude) {
    Location location = new Location(LocationManager.GPS_PROVIDER);
    location.setLatitude(latitude);
    location.setLongitude(longitude);
    // A fixed time of 1000 ms shows up as 1000.0 in the location map.
    location.setTime(1000);
    shadowOf(manager).simulateLocation(location);
    // Idling delivers the fix to listeners on the main looper.
    shadowOf(Looper.getMainLooper()).idle();
  }
}
