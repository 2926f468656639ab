// Stand-in for the Facebook SDK's reflection helper.
package q2;

import java.lang.reflect.Method;

public final class r_2 {
  public static Object k(Class<?> cls, Method method, Object target, Object... args) {
    try {
      return method.invoke(cls.cast(target), args);
    } catch (ReflectiveOperationException e) {
      return null;
    }
  }
}
