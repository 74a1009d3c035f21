/*
 * Builder started from ConnectionConfig.DEFAULT_INSTANCE, Batch3's event type; its private
 * constructor always throws.
 */
package app.network;

public final class EventRecordBuilder extends GeneratedBuilder
{
    EventRecordBuilder(byte unused)
    {
        super( ConnectionConfig.DEFAULT_INSTANCE );
    }

    private EventRecordBuilder()
    {
        super( null );
        throw null;
    }
}
