/*
 * Carries six int count fields and an int of presence bits on top of GeneratedMessageLite; Report
 * holds one of these in its counters field. Loading the class creates DEFAULT_INSTANCE and passes
 * it to the base class. asInterface then supplies, by request code, the layout, new Counters,
 * CountersBuilder objects, the default instance or the lazily created shared parser.
 */
package app.network;

import com.google.protobuf.Parser;

public final class Counters extends GeneratedMessageLite
{
    static final Counters DEFAULT_INSTANCE = new Counters();
    private static volatile Parser<aMt> PARSER;
    private int batchCount;
    private int dropCount;
    private int failureCount;
    private int presenceBits;
    private int retryCount;
    private int successCount;
    private int timeoutCount;

    static
    {
        GeneratedMessageLite.RemoteActionCompatParcelizer( Counters.class, DEFAULT_INSTANCE );
    }

    private Counters()
    {
    }

    // Answers the base class by request code: initialization flag, field layout,
    // new instance, new builder, default instance or the shared parser.
    @Override
    protected final Object asInterface(int operation, Object argument)
    {
        // Example: operation 4 gives index 3 and returns a fresh Counters whose ints all start at
        // 0; operation 1 gives index 0 and returns the byte 1.
        int index = operation - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            if (index != 6) {
                                throw null;
                            }
                            // Fast path: once PARSER is set, this single volatile read returns it
                            // without taking the lock.
                            Parser<aMt> parser = Counters.PARSER;
                            if (parser == null) {
                                Parser<aMt> created;
                                synchronized (Counters.class) {
                                    created = Counters.PARSER;
                                    if (created == null) {
                                        created = new DefaultInstanceParser( Counters.DEFAULT_INSTANCE );
                                        Counters.PARSER = created;
                                    }
                                }
                                return created;
                            }
                            return parser;
                        }
                        return Counters.DEFAULT_INSTANCE;
                    }
                    return new CountersBuilder( (byte) 0 );
                }
                return new Counters();
            }
            Object[] objects = {"", "", "", "", "", "", ""};
            Counters defaultInstance = Counters.DEFAULT_INSTANCE;
            return new MessageLayout( defaultInstance, "", objects );
        }
        return (byte) 1;
    }

}
