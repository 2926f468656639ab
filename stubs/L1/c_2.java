// Stand-in for the Facebook SDK's billing listener proxy: keeps the answer, then runs the Runnable.
package L1;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.ArrayList;

public class c_2 implements InvocationHandler {
  private final Object wrapper;
  private final Object key;
  private final int kind;

  public c_2(Object wrapper, Object key, int kind) {
    this.wrapper = wrapper;
    this.key = key;
    this.kind = kind;
  }

  @Override
  public Object invoke(Object proxy, Method method, Object[] args) {
    ArrayList<Object> answers =
        wrapper instanceof q2.j_2 ? ((q2.j_2) wrapper).l : ((q2.k) wrapper).l;
    answers.add(args[1]);
    Runnable done = (Runnable) (kind == 1 ? key : ((Object[]) key)[0]);
    if (done != null) {
      done.run();
    }
    return null;
  }
}
