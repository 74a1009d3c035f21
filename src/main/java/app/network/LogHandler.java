package app.network;

import java.util.logging.Level;

/** Class to implement a log handler. */
public abstract class LogHandler {

    /** Publishes the log record. */
    public abstract void publish(LogRecord2 LogRecord2);

    public abstract boolean isLoggable(Level level);
}
