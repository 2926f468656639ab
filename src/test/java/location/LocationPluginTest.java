/*
 * Robolectric tests of the location plugin through Host. They cover channel registration and
 * removal with the engine, linking and unlinking the service's location with the activity, method
 * answers that depend on activity and permission, and the stream's permission request, delivery
 * and cancellation.
 */
package location;

import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LocationPluginTest {
  private final Host host = new Host();
  private final LocationPlugin plugin = host.plugin;

  @Test
  public void engineAttachRegistersBothChannelsAndDetachRemovesThem() {
    assertTrue(host.messenger.a.get("lyokone/location") instanceof h3.MethodCallHandlerImpl);
    assertTrue(host.stream() instanceof StreamHandlerImpl);
    plugin.onDetachedFromEngine(null);
    assertTrue(host.messenger.a.isEmpty());
    // A second engine detach must not throw.
    plugin.onDetachedFromEngine(null);
  }

  @Test
  public void activityWiresTheServiceLocationAndDetachesTearItDown() {
    host.attach();
    // The location is reached through the bound service, so it exists only after the connection
    // has run.
    FlutterLocation location = plugin.locationService.e;
    assertSame(host.activity, location.a);
    assertTrue(host.binding.c.contains(location));
    assertSame(location, plugin.streamHandler.target);
    assertSame(location, plugin.methodHandler.c);
    // A config-change detach undoes every link made on connect and unbinds the service connection.
    plugin.onDetachedFromActivityForConfigChanges();
    assertTrue(host.binding.c.isEmpty());
    assertNull(location.a);
    assertNull(plugin.streamHandler.target);
    assertNull(plugin.methodHandler.c);
    assertTrue(shadowOf(host.app).getUnboundServiceConnections()
        .contains(plugin.serviceConnection));
    // Reattaching binds again, and idling lets the new connection lend the activity back.
    plugin.onReattachedToActivityForConfigChanges(host.binding);
    shadowOf(Looper.getMainLooper()).idle();
    assertSame(host.activity, plugin.locationService.e.a);
    plugin.onDetachedFromActivity();
    // A full detach also drops the service.
    assertNull(plugin.locationService);
  }

  @Test
  public void methodCallsAnswerByActivityAndPermission() {
    // Before attach no location is set, so even hasPermission fails.
    assertEquals(List.of("error NO_ACTIVITY"), host.call("hasPermission"));
    host.attach();
    // Robolectric starts without the permission, so the check returns 0 and getLocation is
    // refused.
    assertEquals(List.of(0), host.call("hasPermission"));
    assertEquals(List.of("error PERMISSION_DENIED"), host.call("getLocation"));
    shadowOf(host.app).grantPermissions(ACCESS_FINE_LOCATION);
    assertEquals(List.of(1), host.call("hasPermission"));
    Recorder location = host.call("getLocation");
    // The result waits for a fix.
    assertTrue(location.isEmpty());
    host.move(48, 2);
    host.move(49, 2);
    // Only the first of the two fixes answers it, 48, because y is cleared after one answer.
    assertEquals(1, location.size());
    assertEquals(48.0, ((Map<?, ?>) location.get(0)).get("latitude"));
    // getHeading is not one of the handled methods.
    assertEquals(List.of("notImplemented"), host.call("getHeading"));
  }

  @Test
  public void streamAsksForPermissionThenSendsLocationsUntilCancelled() {
    host.attach();
    Recorder sink = new Recorder();
    host.stream().b(null, sink);
    // Listening makes the activity ask for the fine location permission.
    assertEquals(ACCESS_FINE_LOCATION,
        shadowOf(host.activity).getLastRequestedPermission().requestedPermissions[0]);
    host.answerPermission(true);
    // After the grant, both fixes reach the sink.
    host.move(10, 2);
    host.move(11, 2);
    // The first map shows the values of a bare Location: zero accuracy, altitude and speed, and
    // time 1000.
    assertEquals(List.of(Map.of("latitude", 10.0, "longitude", 2.0, "accuracy", 0.0,
        "altitude", 0.0, "speed", 0.0, "time", 1000.0)), sink.subList(0, 1));
    // Cancelling stops delivery: the fix at 12 is not added, so the sink keeps two entries.
    host.stream().a();
    host.move(12, 2);
    assertEquals(2, sink.size());
    Recorder again = new Recorder();
    // A new listener after a cancel starts receiving again.
    host.stream().b(null, again);
    host.move(13, 2);
    assertEquals(13.0, ((Map<?, ?>) again.get(0)).get("latitude"));
  }

  @Test
  public void streamFailsWhenPermissionIsDeniedOrThereIsNoActivity() {
    host.attach();
    Recorder sink = new Recorder();
    host.stream().b(null, sink);
    // A denial reaches the sink as a PERMISSION_DENIED error.
    host.answerPermission(false);
    assertEquals(List.of("error PERMISSION_DENIED"), sink);
    // Taking the activity away makes the next listen fail with NO_ACTIVITY.
    plugin.locationService.c(null);
    Recorder orphan = new Recorder();
    host.stream().b(null, orphan);
    assertEquals(List.of("error NO_ACTIVITY"), orphan);
  }
}
