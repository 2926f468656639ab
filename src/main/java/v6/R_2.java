package v6;

public class R_2 {
  public final Q_2 a;

  public R_2(Q_2 registrar) {
    a = registrar;
  }
}
