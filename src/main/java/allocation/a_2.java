package allocation;

/**
 * One pooled slot.
 */
public final class a_2 {}
