/*
 * Carries nested EventList, ErrorInfo, NetworkInfo2 and Timing messages, an int version and an int
 * of presence bits on top of GeneratedMessageLite. The class passes DEFAULT_INSTANCE to the base
 * class as it loads. asInterface then hands back the layout, new SessionConfig objects,
 * SessionConfigBuilder objects, the default instance or a parser created on first use and kept.
 */
package app.network;

import com.google.protobuf.Parser;

public final class SessionConfig extends GeneratedMessageLite
{
    static final SessionConfig DEFAULT_INSTANCE = new SessionConfig();
    private static volatile Parser<aMt> PARSER = null;
    private EventList events;
    private ErrorInfo error;
    private int presenceBits;
    private NetworkInfo2 network;
    private Timing timing;
    private int version;

    static
    {
        GeneratedMessageLite.RemoteActionCompatParcelizer( SessionConfig.class, DEFAULT_INSTANCE );
    }

    private SessionConfig()
    {
    }

    // Answers the base class by request code: initialization flag, field layout,
    // new instance, new builder, default instance or the shared parser.
    @Override
    protected final Object asInterface(int operation, Object argument)
    {
        // Example: operation 7 gives index 6 and returns PARSER, creating it first if no earlier
        // call has; operation 9 gives index 8 and ends at throw null.
        int index = operation - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            if (index != 6) {
                                throw null;
                            }
                            Parser<aMt> parser = SessionConfig.PARSER;
                            if (parser == null) {
                                Parser<aMt> created;
                                // The class lock, together with a second read of PARSER, keeps
                                // racing threads from each storing a new parser.
                                synchronized (SessionConfig.class) {
                                    created = SessionConfig.PARSER;
                                    if (created == null) {
                                        created = new DefaultInstanceParser( SessionConfig.DEFAULT_INSTANCE );
                                        SessionConfig.PARSER = created;
                                    }
                                }
                                return created;
                            }
                            return parser;
                        }
                        return SessionConfig.DEFAULT_INSTANCE;
                    }
                    return new SessionConfigBuilder( (byte) 0 );
                }
                return new SessionConfig();
            }
            // The layout array carries SessionConfigVerifier.INSTANCE as its third entry.
            Object[] objects = {"", "", SessionConfigVerifier.INSTANCE, "", "", "", ""};
            SessionConfig defaultInstance = SessionConfig.DEFAULT_INSTANCE;
            return new MessageLayout( defaultInstance, "", objects );
        }
        return (byte) 1;
    }

}
