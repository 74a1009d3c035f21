/*
 * Carries a long durationMillis and an int of presence bits on top of GeneratedMessageLite;
 * SessionConfig holds one in its timing field. Loading the class gives DEFAULT_INSTANCE to the
 * base class. asInterface then returns, by request code, the layout, a new Timing, a
 * TimingBuilder2, the default instance or the parser built on first request.
 */
package app.network;

import com.google.protobuf.Parser;

public final class Timing extends GeneratedMessageLite
{
    static final Timing DEFAULT_INSTANCE = new Timing();
    private static volatile Parser<aMt> PARSER;
    private long durationMillis;
    private int presenceBits;

    static
    {
        GeneratedMessageLite.RemoteActionCompatParcelizer( Timing.class, DEFAULT_INSTANCE );
    }

    private Timing()
    {
    }

    // Answers the base class by request code: initialization flag, field layout,
    // new instance, new builder, default instance or the shared parser.
    @Override
    protected final Object asInterface(int operation, Object argument)
    {
        // Example: operation 4 gives index 3 and returns a new Timing whose durationMillis starts
        // at 0; operation 1 gives index 0 and returns the byte 1.
        int index = operation - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            if (index != 6) {
                                throw null;
                            }
                            Parser<aMt> parser = Timing.PARSER;
                            if (parser == null) {
                                Parser<aMt> created;
                                // Without the lock and the repeated read, two threads could each
                                // create and return a different parser.
                                synchronized (Timing.class) {
                                    created = Timing.PARSER;
                                    if (created == null) {
                                        created = new DefaultInstanceParser( Timing.DEFAULT_INSTANCE );
                                        Timing.PARSER = created;
                                    }
                                }
                                return created;
                            }
                            return parser;
                        }
                        return Timing.DEFAULT_INSTANCE;
                    }
                    return new TimingBuilder2( (byte) 0 );
                }
                return new Timing();
            }
            Object[] objects = {"", ""};
            Timing defaultInstance = Timing.DEFAULT_INSTANCE;
            return new MessageLayout( defaultInstance, "", objects );
        }
        return (byte) 1;
    }

}
