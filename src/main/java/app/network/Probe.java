/*
 * Carries a single kinds field of type Converter, with no presence bits, on top of
 * GeneratedMessageLite; Batch3 holds one in its probe field. Class loading passes DEFAULT_INSTANCE
 * to the base class. asInterface then returns, by request code, the layout, a new Probe, a
 * ProbeBuilder, the default instance or the parser created on first request.
 */
package app.network;

import com.google.protobuf.Parser;

public final class Probe extends GeneratedMessageLite
{
    static final Probe DEFAULT_INSTANCE = new Probe();
    private static volatile Parser<aMt> PARSER;
    private Converter kinds;

    static
    {
        GeneratedMessageLite.RemoteActionCompatParcelizer( Probe.class, DEFAULT_INSTANCE );
    }

    private Probe()
    {
        // Starts kinds from the shared Converters.EMPTY value rather than null.
        this.kinds = Converters.EMPTY;
    }

    // Answers the base class by request code: initialization flag, field layout,
    // new instance, new builder, default instance or the shared parser.
    @Override
    protected final Object asInterface(int operation, Object argument)
    {
        int index = operation - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            if (index != 6) {
                                throw null;
                            }
                            // A single read of the volatile field serves every call once the
                            // parser exists; only the earliest calls take the lock.
                            Parser<aMt> parser = Probe.PARSER;
                            if (parser == null) {
                                Parser<aMt> created;
                                synchronized (Probe.class) {
                                    created = Probe.PARSER;
                                    if (created == null) {
                                        created = new DefaultInstanceParser( Probe.DEFAULT_INSTANCE );
                                        Probe.PARSER = created;
                                    }
                                }
                                return created;
                            }
                            return parser;
                        }
                        return Probe.DEFAULT_INSTANCE;
                    }
                    return new ProbeBuilder( (byte) 0 );
                }
                return new Probe();
            }
            // ProbeItem.class is passed to MessageLayout as one of the layout entries.
            Object[] objects = {"", ProbeItem.class};
            Probe defaultInstance = Probe.DEFAULT_INSTANCE;
            return new MessageLayout( defaultInstance, "", objects );
        }
        return (byte) 1;
    }
}
