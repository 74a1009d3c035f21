/*
 * Logging contract with one method per severity, each taking a tag and message; only error also
 * takes a throwable.
 */
package app.network;

public interface Logger2 {
    void verbose(String tag, String message);

    void debug(String tag, String message);

    void info(String tag, String message);

    void warn(String tag, String message);

    void error(String tag, String message, Throwable throwable);
}
