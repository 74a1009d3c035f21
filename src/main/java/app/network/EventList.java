/*
 * Carries an int count, an events field of type Converter and an int of presence bits on top of
 * GeneratedMessageLite; SessionConfig holds one in its events field. At class load,
 * DEFAULT_INSTANCE is passed to the base class. asInterface later serves the layout, new EventList
 * objects, EventListBuilder objects, the default instance or a parser built once.
 */
package app.network;

import com.google.protobuf.Parser;

public final class EventList extends GeneratedMessageLite
{
    static final EventList DEFAULT_INSTANCE = new EventList();
    private static volatile Parser<aMt> PARSER;
    private int count;
    private Converter events;
    private int presenceBits;

    static
    {
        GeneratedMessageLite.RemoteActionCompatParcelizer( EventList.class, DEFAULT_INSTANCE );
    }

    private EventList()
    {
        // Starts events from the shared Converters.EMPTY value rather than null.
        this.events = Converters.EMPTY;
    }

    // Answers the base class by request code: initialization flag, field layout,
    // new instance, new builder, default instance or the shared parser.
    @Override
    protected final Object asInterface(int operation, Object argument)
    {
        // Example: operation 6 gives index 5 and returns DEFAULT_INSTANCE itself, not a new
        // object; operation 8 gives index 7 and ends at throw null.
        int index = operation - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            if (index != 6) {
                                throw null;
                            }
                            Parser<aMt> parser = EventList.PARSER;
                            if (parser == null) {
                                Parser<aMt> created;
                                synchronized (EventList.class) {
                                    created = EventList.PARSER;
                                    if (created == null) {
                                        created = new DefaultInstanceParser( EventList.DEFAULT_INSTANCE );
                                        EventList.PARSER = created;
                                    }
                                }
                                return created;
                            }
                            return parser;
                        }
                        return EventList.DEFAULT_INSTANCE;
                    }
                    return new EventListBuilder( (byte) 0 );
                }
                return new EventList();
            }
            // Heartbeat.class is passed to MessageLayout as one of the layout entries.
            Object[] objects = {"", "", Heartbeat.class, ""};
            EventList defaultInstance = EventList.DEFAULT_INSTANCE;
            return new MessageLayout( defaultInstance, "", objects );
        }
        return (byte) 1;
    }
}
