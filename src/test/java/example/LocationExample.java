package example;

import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.lyokone.location.FlutterLocationService;

import location.LocationPlugin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;

/** Plays the Flutter engine and Dart around LocationPlugin: mvn -B test -Dtest=LocationExample */
@RunWith(RobolectricTestRunner.class)
public class LocationExample {
  private static final c6.p_2 PRINT = new c6.p_2() {
    @Override
    public void success(Object result) {
      System.out.println("answer: " + result);
    }

    @Override
    public void error(String code, String message, Object details) {
      System.out.println("error: " + code + " " + message);
    }

    @Override
    public void notImplemented() {
      System.out.println("not implemented");
    }
  };

  @Test
  public void run() {
    Application app = RuntimeEnvironment.getApplication();
    S5.d_2 activity = Robolectric.buildActivity(S5.d_2.class).setup().get();
    FlutterLocationService service = Robolectric.setupService(FlutterLocationService.class);
    shadowOf(app).setComponentNameAndServiceForBindService(
        new ComponentName(app, FlutterLocationService.class), service.onBind(null));
    LocationManager manager = app.getSystemService(LocationManager.class);
    shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);

    c6.f_2 messenger = new c6.f_2();
    LocationPlugin plugin = new LocationPlugin();
    plugin.onAttachedToEngine(new Y5.b_2(messenger));
    plugin.onAttachedToActivity(new v4.c_2(activity));
    shadowOf(Looper.getMainLooper()).idle();

    c6.o_2 methods = (c6.o_2) messenger.a.get("lyokone/location");
    c6.h_2 stream = (c6.h_2) messenger.a.get("lyokone/locationstream");
    methods.a("hasPermission", null, PRINT);
    stream.b(null, new c6.g_2() {
      @Override
      public void a(String code, String message, Object details) {
        System.out.println("stream error: " + code);
      }

      @Override
      public void b(Object event) {
        System.out.println("stream: " + event);
      }
    });
    PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
    System.out.println("permission asked: " + request.requestedPermissions[0]);
    shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION);
    activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
        new int[] {PackageManager.PERMISSION_GRANTED});
    for (double latitude : new double[] {52.52, 48.86}) {
      Location location = new Location(LocationManager.GPS_PROVIDER);
      location.setLatitude(latitude);
      location.setLongitude(latitude / 4);
      shadowOf(manager).simulateLocation(location);
      shadowOf(Looper.getMainLooper()).idle();
    }
    methods.a("getLocation", null, PRINT);
    Location last = new Location(LocationManager.GPS_PROVIDER);
    last.setLatitude(40.71);
    shadowOf(manager).simulateLocation(last);
    shadowOf(Looper.getMainLooper()).idle();
    methods.a("getHeading", null, PRINT);
    stream.a();
    plugin.onDetachedFromActivity();
    plugin.onDetachedFromEngine(null);
    System.out.println("channels left: " + messenger.a.keySet());
  }
}
