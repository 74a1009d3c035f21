package app.network;

import java.util.logging.Level;

/**
 * A log record, capturing the state necessary to generate log messages.
 */
public interface LogRecord2 {

    Level getLevel();

    /**
     * @return the {@link CallerInfo} object associated with the log-record.
     */
    CallerInfo getCaller();

    /** Returns true if the log record is loggable. */
    boolean isLoggable();

    public Object getMessage();

    /** @return The parameters to the log record. */
    public Object[] getArgs();

    /**
     * Returns the {@link LogContext} associated with this log record; it may
     * be null.
     */
    LogContext getContext();
}
