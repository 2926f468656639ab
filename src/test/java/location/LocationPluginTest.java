package location;

import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.lyokone.location.FlutterLocationService;

import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;

@RunWith(RobolectricTestRunner.class)
public class LocationPluginTest {
  private final c6.f_2 messenger = new c6.f_2();
  private final LocationPlugin plugin = new LocationPlugin();
  private Application app;
  private S5.d_2 activity;
  private v4.c_2 binding;
  private LocationManager manager;

  @Before
  public void setUp() {
    app = RuntimeEnvironment.getApplication();
    FlutterLocationService service = Robolectric.setupService(FlutterLocationService.class);
    shadowOf(app).setComponentNameAndServiceForBindService(
        new ComponentName(app, FlutterLocationService.class), service.onBind(null));
    activity = Robolectric.buildActivity(S5.d_2.class).setup().get();
    binding = new v4.c_2(activity);
    manager = app.getSystemService(LocationManager.class);
    shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    plugin.onAttachedToEngine(new Y5.b_2(messenger));
  }

  private void attach() {
    plugin.onAttachedToActivity(binding);
    shadowOf(Looper.getMainLooper()).idle();
  }

  private Recorder call(String method) {
    Recorder result = new Recorder();
    ((c6.o_2) messenger.a.get("lyokone/location")).a(method, null, result);
    return result;
  }

  private void move(double latitude) {
    Location location = new Location(LocationManager.GPS_PROVIDER);
    location.setLatitude(latitude);
    location.setLongitude(2);
    location.setTime(1000);
    shadowOf(manager).simulateLocation(location);
    shadowOf(Looper.getMainLooper()).idle();
  }

  @Test
  public void engineAttachRegistersBothChannelsAndDetachRemovesThem() {
    assertTrue(messenger.a.get("lyokone/location") instanceof h3.k);
    assertTrue(messenger.a.get("lyokone/locationstream") instanceof StreamHandlerImpl);
    plugin.onDetachedFromEngine(null);
    assertTrue(messenger.a.isEmpty());
    plugin.onDetachedFromEngine(null);
  }

  @Test
  public void activityWiresTheServiceLocationAndDetachesTearItDown() {
    attach();
    e_2 location = plugin.locationService.e;
    assertSame(activity, location.a);
    assertTrue(binding.c.contains(location));
    assertSame(location, plugin.streamHandler.target);
    assertSame(location, plugin.methodHandler.c);
    plugin.onDetachedFromActivityForConfigChanges();
    assertTrue(binding.c.isEmpty());
    assertNull(location.a);
    assertNull(plugin.streamHandler.target);
    assertNull(plugin.methodHandler.c);
    assertTrue(shadowOf(app).getUnboundServiceConnections().contains(plugin.serviceConnection));
    plugin.onReattachedToActivityForConfigChanges(binding);
    shadowOf(Looper.getMainLooper()).idle();
    assertSame(activity, plugin.locationService.e.a);
    plugin.onDetachedFromActivity();
    assertNull(plugin.locationService);
    assertNull(plugin.binding);
  }

  @Test
  public void methodCallsAnswerByActivityAndPermission() {
    assertEquals(List.of("error NO_ACTIVITY"), call("hasPermission"));
    attach();
    assertEquals(List.of(0), call("hasPermission"));
    assertEquals(List.of("error PERMISSION_DENIED"), call("getLocation"));
    shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION);
    assertEquals(List.of(1), call("hasPermission"));
    Recorder location = call("getLocation");
    assertTrue(location.isEmpty());
    move(48);
    move(49);
    assertEquals(1, location.size());
    assertEquals(48.0, ((Map<?, ?>) location.get(0)).get("latitude"));
    assertEquals(List.of("notImplemented"), call("getHeading"));
  }

  @Test
  public void streamAsksForPermissionThenSendsLocationsUntilCancelled() {
    attach();
    c6.h_2 stream = (c6.h_2) messenger.a.get("lyokone/locationstream");
    Recorder sink = new Recorder();
    stream.b(null, sink);
    PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
    assertEquals(ACCESS_FINE_LOCATION, request.requestedPermissions[0]);
    shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION);
    activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
        new int[] {PackageManager.PERMISSION_GRANTED});
    move(10);
    move(11);
    assertEquals(2, sink.size());
    Map<?, ?> first = (Map<?, ?>) sink.get(0);
    assertEquals(Map.of("latitude", 10.0, "longitude", 2.0, "accuracy", 0.0, "altitude", 0.0,
        "speed", 0.0, "time", 1000.0), first);
    stream.a();
    move(12);
    assertEquals(2, sink.size());
    Recorder again = new Recorder();
    stream.b(null, again);
    move(13);
    assertEquals(13.0, ((Map<?, ?>) again.get(0)).get("latitude"));
  }

  @Test
  public void streamFailsWhenPermissionIsDeniedOrThereIsNoActivity() {
    attach();
    c6.h_2 stream = (c6.h_2) messenger.a.get("lyokone/locationstream");
    Recorder sink = new Recorder();
    stream.b(null, sink);
    PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
    activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
        new int[] {PackageManager.PERMISSION_DENIED});
    assertEquals(List.of("error PERMISSION_DENIED"), sink);
    plugin.locationService.c(null);
    Recorder orphan = new Recorder();
    stream.b(null, orphan);
    assertEquals(List.of("error NO_ACTIVITY"), orphan);
  }
}
