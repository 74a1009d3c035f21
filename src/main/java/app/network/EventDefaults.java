/*
 * Builder whose starting message is EventParams2's default instance.
 */
package app.network;

public final class EventDefaults extends BuilderBase {
    private EventDefaults() {
        super(EventParams2.DEFAULT_INSTANCE);
    }

    /**
     * Delegates to the private constructor, so each instance starts from that default.
     */
    EventDefaults(byte[] marker) {
        this();
    }
}
