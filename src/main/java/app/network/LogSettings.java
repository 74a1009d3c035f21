package app.network;

/** Built-in log tag settings. */
public final class LogSettings {

    /** Set in a tag if log messages should not be sent to logcat. */
    public static final LogTag DO_NOT_LOG_TO_LOGCAT =
            new LogTag("do_not_log_to_logcat", Boolean.class, false /* enabled */, false /* verbatim */);
}
