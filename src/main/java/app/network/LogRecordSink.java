/*
 * Receives one finished log entry: tag, level, throwable, bytes and extras.
 */
package app.network;

import java.util.Map;

interface LogRecordSink
{

    public abstract void record(String s, int i, Throwable throwable, byte abyte0[], Map map);
}
