package app.network;

/** Writes one log line with its arguments at the level the writer stands for. */
public interface LogWriter {
    void log(String message, Object... args);
}
