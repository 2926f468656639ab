// Stand-in for Flutter's ActivityPluginBinding.
package Z5;

public interface b_2 {}
