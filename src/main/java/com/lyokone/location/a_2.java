package com.lyokone.location;

import android.os.Binder;

public final class a_2 extends Binder {
  public final FlutterLocationService a;

  public a_2(FlutterLocationService service) {
    a = service;
  }
}
