/*
 * Runnable that, when run, completes the held task source with an InitializeAppResponse, using the
 * app's b field as its name and c as its options.
 */
package B0;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class f_2 implements Runnable {
  private final d4.g_2 app;
  private final TaskCompletionSource<Object> source;

  @SuppressWarnings("unchecked")
  public f_2(Object plugin, Object app, Object source, int kind) {
    this.app = (d4.g_2) app;
    this.source = (TaskCompletionSource<Object>) source;
  }

  @Override
  public void run() {
    source.setResult(new i6.InitializeAppResponse(app.b, app.c));
  }
}
