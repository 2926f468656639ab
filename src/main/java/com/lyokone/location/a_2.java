package com.lyokone.location;

import android.os.Binder;

/**
 * Binder that hands the bound FlutterLocationService to its connection.
 */
public final class a_2 extends Binder {
  public final FlutterLocationService a;

  public a_2(FlutterLocationService service) {
    a = service;
  }
}
