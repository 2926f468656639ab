package allocation;

public final class a_2 {}
