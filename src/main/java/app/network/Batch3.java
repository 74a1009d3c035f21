/*
 * Groups four nested message fields, of types ConnectionConfig, LogRecord, Metrics4 and Probe,
 * with an int of presence bits, on top of GeneratedMessageLite. Its DEFAULT_INSTANCE is handed to
 * the base class when the class loads. asInterface then answers each base-class request with the
 * layout, a new Batch3, a BatchBuilder2, the default instance or the one shared parser.
 */
package app.network;

import com.google.protobuf.Parser;

public final class Batch3 extends GeneratedMessageLite
{
    static final Batch3 DEFAULT_INSTANCE = new Batch3();
    private static volatile Parser<aMt> PARSER;
    private ConnectionConfig event;
    private LogRecord log;
    private Metrics4 metric;
    private int presenceBits;
    private Probe probe;

    static
    {
        GeneratedMessageLite.RemoteActionCompatParcelizer( Batch3.class, DEFAULT_INSTANCE );
    }

    private Batch3()
    {
    }

    // Answers the base class by request code: initialization flag, field layout,
    // new instance, new builder, default instance or the shared parser.
    @Override
    protected final Object asInterface(int operation, Object argument)
    {
        // Example: operation 5 gives index 4 and returns a BatchBuilder2 started from
        // DEFAULT_INSTANCE; operation 2 gives index 1, matches no branch and ends at throw null.
        int index = operation - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            if (index != 6) {
                                throw null;
                            }
                            Parser<aMt> parser = Batch3.PARSER;
                            if (parser == null) {
                                Parser<aMt> created;
                                // Locking on the class and reading PARSER again means racing
                                // threads all return one parser object rather than each creating
                                // their own.
                                synchronized (Batch3.class) {
                                    created = Batch3.PARSER;
                                    if (created == null) {
                                        created = new DefaultInstanceParser( Batch3.DEFAULT_INSTANCE );
                                        Batch3.PARSER = created;
                                    }
                                }
                                return created;
                            }
                            return parser;
                        }
                        return Batch3.DEFAULT_INSTANCE;
                    }
                    return new BatchBuilder2( (byte) 0 );
                }
                return new Batch3();
            }
            Object[] objects = {"", "", "", "", ""};
            Batch3 defaultInstance = Batch3.DEFAULT_INSTANCE;
            return new MessageLayout( defaultInstance, "", objects );
        }
        return (byte) 1;
    }

}
