// Stand-in for Crashlytics' file store.
package r4;

import java.io.File;

public class f_2 {
  private final File root;

  public f_2(File root) {
    this.root = root;
  }

  public File h(String session, String name) {
    File folder = new File(root, "sessions/" + session);
    folder.mkdirs();
    return new File(folder, name);
  }
}
