/*
 * Collects EventPayload values through chained setters, each of which stores its argument and
 * returns this builder; build passes them all to the EventPayload constructor.
 */
package app.network;

import java.util.Map;

final class EventPayloadBuilder {
    private long delay;
    private long timeout;
    private long duration;
    private long id;
    private String name;
    private Map params;
    private Playlist playlist;
    private int retries;
    private EventSettings settings;

    /**
     * Fields never set keep Java defaults, zero for numbers and null for references, so an unset
     * params map makes a later toRequest fail on entrySet. null is passed for the constructor's
     * byte array.
     */
    public final EventPayload build() {
        return new EventPayload(this.id, this.playlist, this.name, this.params, this.settings, this.timeout, this.duration, this.delay, this.retries, null);
    }

    /**
     * Any setter may be called again and the last value wins; build can run repeatedly, and the
     * payloads it makes then share the same params map.
     */
    public final EventPayloadBuilder id(long id) {
        this.id = id;
        return this;
    }

    public final EventPayloadBuilder playlist(Playlist playlist) {
        this.playlist = playlist;
        return this;
    }

    public final EventPayloadBuilder name(String name) {
        this.name = name;
        return this;
    }

    public final EventPayloadBuilder params(Map params) {
        this.params = params;
        return this;
    }

    public final EventPayloadBuilder settings(EventSettings settings) {
        this.settings = settings;
        return this;
    }

    public final EventPayloadBuilder timeout(long timeout) {
        this.timeout = timeout;
        return this;
    }

    public final EventPayloadBuilder duration(long duration) {
        this.duration = duration;
        return this;
    }

    public final EventPayloadBuilder delay(long delay) {
        this.delay = delay;
        return this;
    }

    public final EventPayloadBuilder retries(int retries) {
        this.retries = retries;
        return this;
    }
}
