package v6;

import java.util.function.UnaryOperator;

public class Q_2 {
  public final c6.f_2 b;

  public Q_2(c6.f_2 messenger) {
    b = messenger;
  }

  // The messenger carries Java objects as they are.
  public UnaryOperator<Object> f() {
    return UnaryOperator.identity();
  }
}
