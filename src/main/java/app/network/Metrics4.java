/*
 * Carries a single kinds field of type Converter, with no presence bits, on top of
 * GeneratedMessageLite; Batch3 holds one in its metric field. The class hands DEFAULT_INSTANCE to
 * the base class when it loads. asInterface then answers requests for the layout, a new Metrics4,
 * a MetricsBuilder3, the default instance or the parser made once and kept in PARSER.
 */
package app.network;

import com.google.protobuf.Parser;

public final class Metrics4 extends GeneratedMessageLite
{
    static final Metrics4 DEFAULT_INSTANCE = new Metrics4();
    private static volatile Parser<aMt> PARSER;
    private Converter kinds;

    static
    {
        GeneratedMessageLite.RemoteActionCompatParcelizer( Metrics4.class, DEFAULT_INSTANCE );
    }

    private Metrics4()
    {
        // Starts kinds from the shared Converters.EMPTY value rather than null.
        this.kinds = Converters.EMPTY;
    }

    // Answers the base class by request code: initialization flag, field layout,
    // new instance, new builder, default instance or the shared parser.
    @Override
    protected final Object asInterface(int operation, Object argument)
    {
        // Example: operation 3 gives index 2 and builds the layout with MetricItem.class and
        // DEFAULT_INSTANCE; operation 0 gives index -1 and reaches throw null.
        int index = operation - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            if (index != 6) {
                                throw null;
                            }
                            Parser<aMt> parser = Metrics4.PARSER;
                            if (parser == null) {
                                Parser<aMt> created;
                                // Only one thread at a time can run this check-and-store, so
                                // PARSER is assigned at most once.
                                synchronized (Metrics4.class) {
                                    created = Metrics4.PARSER;
                                    if (created == null) {
                                        created = new DefaultInstanceParser( Metrics4.DEFAULT_INSTANCE );
                                        Metrics4.PARSER = created;
                                    }
                                }
                                return created;
                            }
                            return parser;
                        }
                        return Metrics4.DEFAULT_INSTANCE;
                    }
                    return new MetricsBuilder3( (byte) 0 );
                }
                return new Metrics4();
            }
            Object[] objects = {"", MetricItem.class};
            Metrics4 defaultInstance = Metrics4.DEFAULT_INSTANCE;
            return new MessageLayout( defaultInstance, "", objects );
        }
        return (byte) 1;
    }
}
