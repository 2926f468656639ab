/*
 * Binder that carries the service instance itself, so a client in the same process can read it
 * from field a.
 */
package com.lyokone.location;

import android.os.Binder;

public final class LocationServiceBinder extends Binder {
  public final FlutterLocationService a;

  public LocationServiceBinder(FlutterLocationService service) {
    a = service;
  }
}
