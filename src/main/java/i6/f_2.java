package i6;

public class f_2 {
  public final String a;
  public final d4.j_2 b;

  public f_2(String name, d4.j_2 options) {
    a = name;
    b = options;
  }
}
