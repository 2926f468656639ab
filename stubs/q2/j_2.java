// Stand-in for the Facebook SDK's wrapper of the billing client's SKU details query.
package q2;

import com.android.billingclient.api.SkuDetailsResponseListener;

import java.lang.reflect.Method;
import java.util.ArrayList;

public class j_2 {
  public final Object a;
  public final Class<?> b;
  public final Class<?> e = SkuDetailsResponseListener.class;
  public final Method i;
  public final m_2 k = new m_2();
  public final ArrayList<Object> l = new ArrayList<>();

  public j_2(Object billingClient) throws NoSuchMethodException {
    a = billingClient;
    b = billingClient.getClass();
    i = b.getMethod("querySkuDetailsAsync", Object.class, e);
  }
}
