// Stand-in for the Facebook SDK's wrapper of the billing client's product details query.
package q2;

import com.android.billingclient.api.SkuDetailsResponseListener;

import java.lang.reflect.Method;
import java.util.ArrayList;

public class k {
  public final Object a;
  public final Class<?> b;
  public final Class<?> n = SkuDetailsResponseListener.class;
  public final Method v;
  public final ArrayList<Object> l = new ArrayList<>();

  public k(Object billingClient) throws NoSuchMethodException {
    a = billingClient;
    b = billingClient.getClass();
    v = b.getMethod("queryProductDetailsAsync", Object.class, n);
  }

  public Object e(q_2 type, ArrayList<?> ids) {
    return ids == null || ids.isEmpty() ? null : new m_2().a(type, ids);
  }
}
