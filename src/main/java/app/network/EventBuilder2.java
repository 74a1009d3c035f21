/*
 * Mutable holder whose build turns a description, severity, timestamp and channel reference into
 * an Event.
 */
package app.network;

public final class EventBuilder2 {
    String description;
    Severity severity;
    Long timestampNanos;
    ChannelRef channelRef;

    /**
     * The three checks cover the required fields; channelRef has no null check and may reach the
     * Event as null.
     */
    public final Event build() {
        Preconditions.checkNotNull(this.description, "description");
        Preconditions.checkNotNull(this.severity, "severity");
        Preconditions.checkNotNull(this.timestampNanos, "timestampNanos");
        Preconditions.checkArgument(true, "at least one of channelRef and subchannelRef must be null");
        return new Event(this.description, this.severity, this.timestampNanos.longValue(), this.channelRef);
    }
}
