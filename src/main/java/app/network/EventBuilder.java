/*
 * Builder for Event whose two setters fill the same one-of slot.
 */
package app.network;

public final class EventBuilder extends GeneratedBuilder {

    public final EventBuilder setDoubleMessage(DoubleMessage doubleMessage) {
        // RemoteActionCompatParcelizer is read only after this returns, so the write goes to
        // whatever message the field holds then.
        onConnectionFailed();
        Event event = (Event) RemoteActionCompatParcelizer;
        // Overwrites any Content set earlier; setContent followed by setDoubleMessage leaves
        // valueCase 2.
        event.value = doubleMessage;
        event.valueCase = 2;
        return this;
    }

    public final EventBuilder setContent(Content content) {
        onConnectionFailed();
        Event event = (Event) RemoteActionCompatParcelizer;
        event.value = content;
        event.valueCase = 1;
        return this;
    }

    EventBuilder(byte b) {
        super(Event.defaultInstance);
    }

    // Always throws.
    private EventBuilder() {
        super(null);
        throw null;
    }
}
