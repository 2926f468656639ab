/*
 * Empty marker type; MediaTest fills allocator slots with instances of it.
 */
package allocation;

public final class Allocation {}
