/*
 * Error subclass whose message and optional cause go straight to Error.
 */
package errors;

public final class ConfigError extends Error {
  public ConfigError(String message) {
    super(message);
  }

  public ConfigError(String message, Throwable cause) {
    super(message, cause);
  }
}
