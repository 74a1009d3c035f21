/*
 * Logging contract with info, debug and error levels and a clear operation.
 */
package app.network;

public interface Logger4 {
    void info(String str);

    void clear();

    void debug(String str);

    void error(String str, Throwable th);
}
