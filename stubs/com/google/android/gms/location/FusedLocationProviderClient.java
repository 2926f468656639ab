// Plain stand-in for Play services' fused location client: hands on to the GPS provider.
package com.google.android.gms.location;

import android.content.Context;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

public class FusedLocationProviderClient {
  private final LocationManager manager;

  public FusedLocationProviderClient(Context context) {
    manager = context.getSystemService(LocationManager.class);
  }

  public void requestLocationUpdates(LocationListener listener, Looper looper) {
    // GPS only, no request settings, unlike fused.
    manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, listener, looper);
  }

  public void removeLocationUpdates(LocationListener listener) {
    manager.removeUpdates(listener);
  }
}
