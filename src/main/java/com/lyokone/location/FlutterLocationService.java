package com.lyokone.location;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import location.FlutterLocation;

/** Bound service that owns the location and lends it the attached activity. */
public class FlutterLocationService extends Service {
  public FlutterLocation e;

  @Override
  public void onCreate() {
    super.onCreate();
    // The location exists only once the service is created, so bind before reading it.
    e = new FlutterLocation(this);
  }

  /**
   * Null takes the activity away; permission calls on the location need one set.
   */
  public void c(Activity activity) {
    e.a = activity;
  }

  @Override
  public IBinder onBind(Intent intent) {
    return new LocationServiceBinder(this);
  }
}
