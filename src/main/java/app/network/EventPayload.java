/*
 * Immutable description of one event, built by EventPayloadBuilder and converted either into an
 * EventRequest by toRequest or into an EventQuery by query; timeout, delay and retries are read
 * only through getters.
 */
package app.network;

import android.os.Bundle;

import java.util.Map;
import java.util.Set;

public final class EventPayload {
    /**
     * Copies each params entry into a Bundle as a string, so every key and value must be a String
     * or the casts throw ClassCastException. The request then receives the playlist as bytes, the
     * settings code and an empty last argument.
     */
    public final EventRequest toRequest() {
        Bundle bundle = new Bundle();
        for (Map.Entry entry : (Set<Map.Entry>) this.params.entrySet()) {
            bundle.putString((String) entry.getKey(), (String) entry.getValue());
        }
        return new EventRequest(this.id, this.playlist.toByteArray(), this.name, bundle, this.settings.getCode(), this.duration, "");
    }

    private final long delay;
    private final long timeout;
    private final long duration;
    private final long id;
    private final String name;
    private final Map params;
    private final Playlist playlist;
    private final int retries;
    private final EventSettings settings;

    /**
     * Passes name, params and settings through unchanged, with null for the fourth argument.
     */
    public final EventQuery query() {
        return new EventQuery(this.name, this.params, this.settings, null);
    }


    /**
     * Stores references without copying, so later changes to the params map show up in toRequest
     * and query.
     */
    EventPayload(long id, Playlist playlist, String name, Map params, EventSettings settings, long timeout, long duration, long delay, int retries, byte[] bytes) {
        this.id = id;
        this.playlist = playlist;
        this.name = name;
        this.params = params;
        this.settings = settings;
        this.timeout = timeout;
        this.duration = duration;
        this.delay = delay;
        this.retries = retries;
    }

    public final long getId() {
        return this.id;
    }

    public final Playlist getPlaylist() {
        return this.playlist;
    }

    public final String getName() {
        return this.name;
    }

    public final EventSettings getSettings() {
        return this.settings;
    }

    public final long getTimeout() {
        return this.timeout;
    }

    public final long getDelay() {
        return this.delay;
    }

    public final int getRetries() {
        return this.retries;
    }
}
