// Stand-in for the Play billing library's details listener.
package com.android.billingclient.api;

import java.util.List;

public interface SkuDetailsResponseListener {
  void a(Object result, List<Object> details);
}
