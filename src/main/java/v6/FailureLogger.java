package v6;

import android.util.Log;

import java.util.function.Consumer;

/** Takes the outcome of a callback sent to Dart; a failure is logged. */
public final class FailureLogger implements Consumer<Object> {
  /**
   * The kind argument is ignored.
   */
  public FailureLogger(int kind) {}

  @Override
  public void accept(Object outcome) {
    // Null or any non-Throwable outcome is a success and is ignored.
    if (outcome instanceof Throwable) {
      Log.e("PigeonProxyApiRegistrar", "Failed to send a callback to Dart", (Throwable) outcome);
    }
  }
}
