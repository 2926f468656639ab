// Stand-in for Flutter's PluginRegistry.RequestPermissionsResultListener.
package c6;

public interface s_2 {
  boolean a(int requestCode, String[] permissions, int[] grantResults);
}
