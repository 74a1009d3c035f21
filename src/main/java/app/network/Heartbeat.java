/*
 * Carries an int count, a long timestampMillis and an int of presence bits on top of
 * GeneratedMessageLite; NetworkInfo2 holds one in its heartbeat field, and EventList's layout
 * names this class. DEFAULT_INSTANCE goes to the base class at class load. asInterface then
 * returns, by request code, the layout, new Heartbeat objects, HeartbeatBuilder objects, the
 * default instance or the shared parser.
 */
package app.network;

import com.google.protobuf.Parser;

public final class Heartbeat extends GeneratedMessageLite
{
    static final Heartbeat DEFAULT_INSTANCE = new Heartbeat();
    private static volatile Parser<aMt> PARSER;
    private int count;
    private int presenceBits;
    private long timestampMillis;

    static
    {
        GeneratedMessageLite.RemoteActionCompatParcelizer( Heartbeat.class, DEFAULT_INSTANCE );
    }

    private Heartbeat()
    {
    }

    // Answers the base class by request code: initialization flag, field layout,
    // new instance, new builder, default instance or the shared parser.
    @Override
    protected final Object asInterface(int operation, Object argument)
    {
        // Example: operation 7 gives index 6 and returns the shared parser, building it only on
        // the first such call.
        int index = operation - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            if (index != 6) {
                                throw null;
                            }
                            Parser<aMt> parser = Heartbeat.PARSER;
                            if (parser == null) {
                                Parser<aMt> created;
                                // Re-reading PARSER under the class lock stops a second thread
                                // from replacing a parser that another thread has just stored.
                                synchronized (Heartbeat.class) {
                                    created = Heartbeat.PARSER;
                                    if (created == null) {
                                        created = new DefaultInstanceParser( Heartbeat.DEFAULT_INSTANCE );
                                        Heartbeat.PARSER = created;
                                    }
                                }
                                return created;
                            }
                            return parser;
                        }
                        return Heartbeat.DEFAULT_INSTANCE;
                    }
                    return new HeartbeatBuilder( (byte) 0 );
                }
                return new Heartbeat();
            }
            Object[] objects = {"", "", ""};
            Heartbeat defaultInstance = Heartbeat.DEFAULT_INSTANCE;
            return new MessageLayout( defaultInstance, "", objects );
        }
        return (byte) 1;
    }
}
