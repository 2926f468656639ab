/*
 * Holds one g_2 reference in a final field set by the constructor.
 */
package allocation;

public final class SourceHolder {
  public final g_2 source;

  public SourceHolder(g_2 source) {
    this.source = source;
  }
}
