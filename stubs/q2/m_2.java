// Stand-in for the Facebook SDK's builder of billing query params.
package q2;

import java.util.ArrayList;
import java.util.HashMap;

public class m_2 {
  public Object a(q_2 type, ArrayList<?> ids) {
    HashMap<String, Object> params = new HashMap<>();
    params.put("type", type);
    params.put("ids", ids);
    return params;
  }
}
