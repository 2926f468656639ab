/*
 * Mutable holder of eight string fields, each null until set.
 */
package i6;

public class DartFirebaseOptions {
  public String a;
  public String b;
  public String c;
  public String d;
  public String e;
  public String f;
  public String g;
  public String i;
}
