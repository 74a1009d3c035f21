/*
 * EventConfigBuilder is a LiteMessageBuilder over the EventConfig default instance with no setters
 * of its own.
 */
package app.network;

public final class EventConfigBuilder extends LiteMessageBuilder
{
    EventConfigBuilder(final byte[] bytes) {
        super(EventConfig.DEFAULT_INSTANCE);
    }
    
    private EventConfigBuilder() {
        if (true) {
            throw null;
        }
        super(null);
    }
}
