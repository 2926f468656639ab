/*
 * Answers location method calls through the location held in c. While c is null, every call fails
 * with NO_ACTIVITY.
 */
package h3;

import location.FlutterLocation;

/** Answers the location method channel through the service's location, once an activity has one. */
public final class MethodCallHandlerImpl implements c6.o_2 {
  public Object b;
  public Object c;
  public Object d;

  public MethodCallHandlerImpl(int kind) {}

  @Override
  public void a(String method, Object arguments, c6.p_2 result) {
    FlutterLocation location = (FlutterLocation) c;
    // c stays null until the service connection sets it, and LocationPluginTest shows it cleared
    // again on detach.
    if (location == null) {
      result.error("NO_ACTIVITY", null, null);
      return;
    }
    switch (method) {
      case "hasPermission":
        // The permission check is sent to Dart as 1 or 0, not as a boolean.
        result.success(location.a() ? 1 : 0);
        return;
      case "getLocation":
        if (!location.a()) {
          result.error("PERMISSION_DENIED", "Location permission denied", null);
          return;
        }
        // Parking the result in y lets the location listener answer it with the next fix; f()
        // starts the updates.
        location.y = result;
        location.f();
        return;
      default:
        // Any other method, such as getHeading, gets notImplemented.
        result.notImplemented();
    }
  }
}
