/*
 * Runs when the plugin's bind to the location service completes. It stores the service on the
 * plugin, then connects that service's single location to the binding, the activity and both
 * channel handlers; LocationPluginTest checks each of these links after attach.
 */
package H3;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.lyokone.location.FlutterLocationService;
import com.lyokone.location.LocationServiceBinder;

import location.LocationPlugin;

/** Hands the bound location service and its location to the plugin's handlers and binding. */
public final class LocationServiceConnection implements ServiceConnection {
  private final Object owner;

  public LocationServiceConnection(Object owner, int kind) {
    this.owner = owner;
  }

  @Override
  public void onServiceConnected(ComponentName name, IBinder binder) {
    LocationPlugin plugin = (LocationPlugin) owner;
    FlutterLocationService service = ((LocationServiceBinder) binder).a;
    v4.c_2 binding = (v4.c_2) plugin.binding;
    plugin.locationService = service;
    // LocationPluginTest expects the location to be in binding.c after attach and the list to be
    // empty again after a detach.
    binding.c.add(service.e);
    // service.c stores binding.a as the location's activity, which a() and d() need before they
    // can check or request permission.
    service.c(binding.a);
    // From here on, the stream handler and the method handler both answer through this same
    // location.
    plugin.streamHandler.target = service.e;
    plugin.methodHandler.c = service.e;
    plugin.methodHandler.b = service;
  }

  @Override
  public void onServiceDisconnected(ComponentName name) {}
}
