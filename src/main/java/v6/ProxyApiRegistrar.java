package v6;

import java.util.function.UnaryOperator;

/**
 * Holds the messenger that proxy API callbacks are sent over.
 */
public class ProxyApiRegistrar {
  public final c6.f_2 b;

  public ProxyApiRegistrar(c6.f_2 messenger) {
    b = messenger;
  }

  // The messenger carries Java objects as they are.
  public UnaryOperator<Object> f() {
    return UnaryOperator.identity();
  }
}
