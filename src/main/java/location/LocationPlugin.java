/*
 * Links the location plugin to the Flutter engine and activity. Engine attach puts a fresh method
 * handler on the "lyokone/location" channel and a stream handler on "lyokone/locationstream";
 * engine detach unregisters both and drops them. Activity attach and reattach bind
 * FlutterLocationService with BIND_AUTO_CREATE through serviceConnection. Both activity detach
 * paths run teardown, which clears handler references, removes any connected service from the
 * binding and unbinds. teardown dereferences both handlers and the binding, so it needs an engine
 * attach and an activity attach to have happened first.
 */
package location;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import c6.q_2;

import com.lyokone.location.FlutterLocationService;

import h3.MethodCallHandlerImpl;

public class LocationPlugin implements Y5.c_2, Z5.a_2 {
  public Z5.b_2 binding;
  public MethodCallHandlerImpl methodHandler;
  public StreamHandlerImpl streamHandler;
  public FlutterLocationService locationService;
  /**
   * The same connection instance goes to bindService and unbindService; the unbind only matches
   * when the instance is identical.
   */
  public final H3.LocationServiceConnection serviceConnection =
      new H3.LocationServiceConnection(this, 1);

  @Override
  public void onAttachedToEngine(Y5.b_2 flutterPluginBinding) {
    methodHandler = new MethodCallHandlerImpl(10);

    c6.f_2 messenger = flutterPluginBinding.b;

    // If the handler already holds a channel, passing null to that channel's b unregisters it
    // before the new channel replaces it.
    if (methodHandler.d != null) {
      Log.wtf("MethodCallHandlerImpl", "Setting a method call handler before the last was disposed.");
      q_2 previousChannel = (q_2) methodHandler.d;
      if (previousChannel == null) {
        Log.d("MethodCallHandlerImpl", "Tried to stop listening when no MethodChannel had been initialized.");
      } else {
        previousChannel.b(null);
        methodHandler.d = null;
      }
    }
    q_2 methodChannel = new q_2(messenger, "lyokone/location");
    methodHandler.d = methodChannel;
    // Registers the handler on the channel so that calls from Dart reach it.
    methodChannel.b(methodHandler);
    streamHandler = new StreamHandlerImpl(0);
    // Same guard as for the method handler, applied to the event channel through its a method.
    if (streamHandler.handle != null) {
      Log.wtf("StreamHandlerImpl", "Setting a method call handler before the last was disposed.");
      c6.i_2 previousEventChannel = (c6.i_2) streamHandler.handle;
      if (previousEventChannel == null) {
        Log.d("StreamHandlerImpl", "Tried to stop listening when no MethodChannel had been initialized.");
      } else {
        previousEventChannel.a(null);
        streamHandler.handle = null;
      }
    }
    c6.i_2 eventChannel = new c6.i_2(flutterPluginBinding.b, "lyokone/locationstream");
    streamHandler.handle = eventChannel;
    eventChannel.a(streamHandler);
  }

  @Override
  public void onDetachedFromEngine(Y5.b_2 binding) {
    if (methodHandler != null) {
      q_2 methodChannel = (q_2) methodHandler.d;
      if (methodChannel == null) {
        Log.d("MethodCallHandlerImpl", "Tried to stop listening when no MethodChannel had been initialized.");
      } else {
        methodChannel.b(null);
        methodHandler.d = null;
      }
      // Nulling the fields means a second detach skips both blocks.
      methodHandler = null;
    }
    if (streamHandler != null) {
      c6.i_2 eventChannel = (c6.i_2) streamHandler.handle;
      if (eventChannel == null) {
        Log.d("StreamHandlerImpl", "Tried to stop listening when no MethodChannel had been initialized.");
      } else {
        eventChannel.a(null);
        streamHandler.handle = null;
      }
      streamHandler = null;
    }
  }

  @Override
  public void onAttachedToActivity(Z5.b_2 activityPluginBinding) {
    binding = activityPluginBinding;
    Intent locationServiceIntent = new Intent(((v4.c_2) binding).a,
        FlutterLocationService.class);
    ((v4.c_2) binding).a.bindService(locationServiceIntent, serviceConnection,
        Context.BIND_AUTO_CREATE);
  }

  public final void teardown() {
    // No null checks here, so both handlers must still exist and binding must be set.
    streamHandler.target = null;
    methodHandler.c = null;
    methodHandler.b = null;
    // Runs only when a service has connected: the service and its e are removed from the binding's
    // c collection, and c(null) is called on the service before it is dropped.
    if (locationService != null) {
      ((v4.c_2) binding).c.remove(locationService);
      ((v4.c_2) binding).c.remove(locationService.e);
      ((v4.c_2) binding).n(locationService.e);
      locationService.c(null);
      locationService = null;
    }
    ((v4.c_2) binding).a.unbindService(serviceConnection);
    binding = null;
  }

  @Override
  public void onDetachedFromActivityForConfigChanges() {
    teardown();
  }

  @Override
  public void onReattachedToActivityForConfigChanges(Z5.b_2 activityPluginBinding) {
    // Same bind as onAttachedToActivity, restoring the connection that teardown released.
    binding = activityPluginBinding;
    Intent locationServiceIntent = new Intent(((v4.c_2) binding).a,
        FlutterLocationService.class);
    ((v4.c_2) binding).a.bindService(locationServiceIntent, serviceConnection,
        Context.BIND_AUTO_CREATE);
  }

  @Override
  public void onDetachedFromActivity() {
    teardown();
  }
}
