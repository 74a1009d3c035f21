/*
 * Builder started from LogRecord.DEFAULT_INSTANCE; its private no-argument constructor always
 * throws.
 */
package app.network;

public final class LogRecordBuilder extends GeneratedBuilder
{
    LogRecordBuilder(byte unused)
    {
        super( LogRecord.DEFAULT_INSTANCE );
    }

    private LogRecordBuilder()
    {
        super( null );
        throw null;
    }
}
