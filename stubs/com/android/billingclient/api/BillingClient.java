// Plain stand-in for the Play billing client: the stand-in store sells nothing.
package com.android.billingclient.api;

import java.util.ArrayList;

public class BillingClient {
  public void querySkuDetailsAsync(Object params, SkuDetailsResponseListener listener) {
    // Answers at once, not asynchronously.
    listener.a(0, new ArrayList<>());
  }

  public void queryProductDetailsAsync(Object params, SkuDetailsResponseListener listener) {
    listener.a(0, new ArrayList<>());
  }
}
