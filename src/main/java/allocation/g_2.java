/*
 * Declares an empty final class with no fields and no methods.
 */
package allocation;

public final class g_2 {}
