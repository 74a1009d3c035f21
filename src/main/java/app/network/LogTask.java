/*
 * Runnable that captures one log entry and forwards it unchanged to a LogRecordSink when run. The
 * sink is checked at construction, so a missing sink fails there rather than on the thread that
 * runs the task.
 */
package app.network;

import com.google.common.base.Preconditions;

import java.util.Map;

final class LogTask
    implements Runnable
{

    private final LogRecordSink sink;
    private final int level;
    private final Throwable throwable;
    private final byte data[];
    private final String tag;
    private final Map extras;

    /**
     * The first argument becomes the tag passed to the sink.
     */
    LogTask(String s, LogRecordSink logrecordsink, int i, Throwable throwable1, byte abyte0[], Map map, byte abyte1[])
    {
        Preconditions.checkNotNull(logrecordsink);
        sink = logrecordsink;
        level = i;
        throwable = throwable1;
        data = abyte0;
        tag = s;
        extras = map;
    }

    @Override
    public final void run()
    {
        sink.record(tag, level, throwable, data, extras);
    }
}
