package location;

import java.util.ArrayList;

/** Records what a result or sink is given: values as they are, errors as "error CODE". */
public class Recorder extends ArrayList<Object> implements c6.p_2, c6.g_2 {
  @Override
  public void success(Object result) {
    add(result);
  }

  @Override
  public void error(String code, String message, Object details) {
    // Only the code is kept, so tests compare "error CODE" strings.
    add("error " + code);
  }

  @Override
  public void notImplemented() {
    add("notImplemented");
  }

  @Override
  public void a(String code, String message, Object details) {
    // Sink errors are recorded the same way as result errors.
    error(code, message, details);
  }

  @Override
  public void b(Object event) {
    add(event);
  }
}
