/*
 * Holds a batch of Event2 entries with a sequence number, an origin string, several flags and an
 * AppInfo sub-message. The events start as the empty list. The first setEvents call swaps that
 * list for a mutable copy, so writes never touch the original. newBuilder gets builders through
 * the default instance. dispatch supplies instances, builders, the default and a lazily shared
 * parser as in the other messages.
 */
package app.network;

import com.google.protobuf.Parser;
import java.util.List;

public final class EventBatch extends MessageBase {
    static final EventBatch DEFAULT_INSTANCE;
    /**
     * Presence bits used here: 1 sequence, 2 origin, 8 flag, 64 appInfo.
     */
    private int bitField;
    private int sequence;
    private String origin;
    /**
     * May be immutable; setEvents replaces it with a mutable copy before writing.
     */
    private ProtobufList events;
    private boolean flag;
    private boolean optedOut;
    private boolean finalized;
    private AppInfo appInfo;
    private boolean enabled;
    private static volatile Parser<aMt> PARSER;

    private EventBatch() {
        super();
        this.origin = "";
        this.events = emptyProtobufList();
    }

    /**
     * Replaces rather than appends, so index must name an existing entry; getClass makes a null
     * event fail with NullPointerException before the list is copied or changed.
     */
    final void setEvents(int index, Event2 event) {
        event.getClass();
        ProtobufList events = this.events;
        // Copy-on-write: an immutable list, such as the initial empty one, is swapped for a
        // mutable copy, and lists returned earlier by getEventsList keep pointing at the old
        // object.
        if (!events.isMutable()) {
            this.events = MessageBase.mutableCopy(events);
        }

        this.events.set(index, event);
    }

    final void setOrigin(String origin) {
        // Sets bit 2 to mark origin present and keeps the other bits.
        this.bitField = 2 | this.bitField;
        this.origin = origin;
    }

    /**
     * Asks the default instance for a builder and casts it; the cast holds only if
     * newBuilderForType yields an EventBatchBuilder.
     */
    public static EventBatchBuilder newBuilder() {
        return (EventBatchBuilder) EventBatch.DEFAULT_INSTANCE.newBuilderForType();
    }

    /**
     * Returns AppInfo's default instance when unset; hasAppInfo tells a missing sub-message from
     * an empty one.
     */
    public final AppInfo getAppInfo() {
        AppInfo appInfo = this.appInfo;
        return appInfo == null ? AppInfo.getDefaultInstance() : appInfo;
    }

    public final int getEventsCount() {
        return this.events.size();
    }

    @Override
    protected final Object dispatch(int method, Object input, Object extra) {
        // Method n goes to case n - 1; method 2 and codes outside 1 to 7 reach the throwing
        // default.
        switch (method - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                Object[] objects = {"", "", "", "", Event2.class, "", "", "", "", ""};
                return newMessageInfo(EventBatch.DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new EventBatch();
            }
            case 4: {
                return new EventBatchBuilder(null);
            }
            case 5: {
                return EventBatch.DEFAULT_INSTANCE;
            }
            case 6: {
                // Double-checked locking so concurrent first callers share one DefaultParser.
                Parser<aMt> parser = EventBatch.PARSER;
                if (parser == null) {
                    synchronized (EventBatch.class) {
                        Parser<aMt> current = EventBatch.PARSER;
                        if (current == null) {
                            current = new DefaultParser(EventBatch.DEFAULT_INSTANCE);
                            EventBatch.PARSER = current;
                        }
                        return current;
                    }
                }
                return parser;
            }
            default: {
                throw null;
            }
        }
    }

    /**
     * Valid indexes run from 0 to getEventsCount() - 1; the entry is cast to Event2.
     */
    public final Event2 getEvents(int index) {
        return (Event2) this.events.get(index);
    }

    public final boolean hasSequence() {
        return (this.bitField & 1) != 0;
    }

    public final int getSequence() {
        return this.sequence;
    }

    public final String getOrigin() {
        return this.origin;
    }

    /**
     * Returns the backing list itself, not a copy, so after setEvents makes its copy this result
     * no longer reflects the batch.
     */
    public final List getEventsList() {
        return this.events;
    }

    public final boolean hasFlag() {
        return (this.bitField & 8) != 0;
    }

    public final boolean getOptedOut() {
        return this.optedOut;
    }

    public final boolean getFinalized() {
        return this.finalized;
    }

    public final boolean hasAppInfo() {
        return (this.bitField & 64) != 0;
    }

    public final boolean getEnabled() {
        return this.enabled;
    }

    static {
        // Registered at class load so the default exists before any accessor runs.
        EventBatch instance = new EventBatch();
        DEFAULT_INSTANCE = instance;
        MessageBase.register(EventBatch.class, instance);
    }
}
