package com.lyokone.location;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import location.e_2;

/** Bound service that owns the location and lends it the attached activity. */
public class FlutterLocationService extends Service {
  public e_2 e;

  @Override
  public void onCreate() {
    super.onCreate();
    e = new e_2(this);
  }

  public void c(Activity activity) {
    e.a = activity;
  }

  @Override
  public IBinder onBind(Intent intent) {
    return new a_2(this);
  }
}
