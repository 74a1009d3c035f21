/*
 * Carries a nested Counters, an int status and an int of presence bits on top of
 * GeneratedMessageLite. When the class loads, DEFAULT_INSTANCE is handed to the base class.
 * asInterface afterwards supplies, by request code, the layout, new Report objects, ReportBuilder3
 * objects, the default instance or a single shared parser.
 */
package app.network;

import com.google.protobuf.Parser;

public final class Report extends GeneratedMessageLite
{
    static final Report DEFAULT_INSTANCE = new Report();
    private static volatile Parser<aMt> PARSER;
    private Counters counters;
    private int presenceBits;
    private int status;

    static
    {
        GeneratedMessageLite.RemoteActionCompatParcelizer( Report.class, DEFAULT_INSTANCE );
    }

    private Report()
    {
    }

    // Answers the base class by request code: initialization flag, field layout,
    // new instance, new builder, default instance or the shared parser.
    @Override
    protected final Object asInterface(int operation, Object argument)
    {
        // Example: operation 3 gives index 2 and returns a MessageLayout over DEFAULT_INSTANCE;
        // operation 6 gives index 5 and returns DEFAULT_INSTANCE itself.
        int index = operation - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            if (index != 6) {
                                throw null;
                            }
                            Parser<aMt> parser = Report.PARSER;
                            if (parser == null) {
                                Parser<aMt> created;
                                // Holding the class lock while re-reading PARSER makes sure only
                                // one DefaultInstanceParser is ever stored.
                                synchronized (Report.class) {
                                    created = Report.PARSER;
                                    if (created == null) {
                                        created = new DefaultInstanceParser( Report.DEFAULT_INSTANCE );
                                        Report.PARSER = created;
                                    }
                                }
                                return created;
                            }
                            return parser;
                        }
                        return Report.DEFAULT_INSTANCE;
                    }
                    return new ReportBuilder3( (byte) 0 );
                }
                return new Report();
            }
            Object[] objects = {"", "", ""};
            Report defaultInstance = Report.DEFAULT_INSTANCE;
            return new MessageLayout( defaultInstance, "", objects );
        }
        return (byte) 1;
    }

}
