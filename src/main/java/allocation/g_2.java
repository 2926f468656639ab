package allocation;

/**
 * A source that SourceHolder holds.
 */
public final class g_2 {}
