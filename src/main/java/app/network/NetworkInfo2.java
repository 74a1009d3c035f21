/*
 * Carries a nested Heartbeat, int state and type fields, and an int of presence bits on top of
 * GeneratedMessageLite; SessionConfig holds one in its network field. DEFAULT_INSTANCE is passed
 * to the base class at class load. asInterface then yields the layout, new NetworkInfo2 objects,
 * NetworkInfoBuilder objects, the default instance or one lazily built parser.
 */
package app.network;

import com.google.protobuf.Parser;

public final class NetworkInfo2 extends GeneratedMessageLite
{
    static final NetworkInfo2 DEFAULT_INSTANCE = new NetworkInfo2();
    private static volatile Parser<aMt> PARSER = null;
    private Heartbeat heartbeat;
    private int presenceBits;
    private int state;
    private int type;

    static
    {
        GeneratedMessageLite.RemoteActionCompatParcelizer( NetworkInfo2.class, DEFAULT_INSTANCE );
    }

    private NetworkInfo2()
    {
    }

    // Answers the base class by request code: initialization flag, field layout,
    // new instance, new builder, default instance or the shared parser.
    @Override
    protected final Object asInterface(int operation, Object argument)
    {
        // Example: operation 5 gives index 4 and returns a NetworkInfoBuilder started from
        // DEFAULT_INSTANCE; operation 2 gives index 1, matches no branch and raises a
        // NullPointerException through throw null.
        int index = operation - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            if (index != 6) {
                                throw null;
                            }
                            Parser<aMt> parser = NetworkInfo2.PARSER;
                            if (parser == null) {
                                Parser<aMt> created;
                                // Taking the lock before the second read keeps PARSER from being
                                // set twice.
                                synchronized (NetworkInfo2.class) {
                                    created = NetworkInfo2.PARSER;
                                    if (created == null) {
                                        created = new DefaultInstanceParser( NetworkInfo2.DEFAULT_INSTANCE );
                                        NetworkInfo2.PARSER = created;
                                    }
                                }
                                return created;
                            }
                            return parser;
                        }
                        return NetworkInfo2.DEFAULT_INSTANCE;
                    }
                    return new NetworkInfoBuilder( (byte) 0 );
                }
                return new NetworkInfo2();
            }
            // The layout array carries NetworkInfoVerifier.INSTANCE among its entries.
            Object[] objects = {"", "", "", NetworkInfoVerifier.INSTANCE, ""};
            NetworkInfo2 defaultInstance = NetworkInfo2.DEFAULT_INSTANCE;
            return new MessageLayout( defaultInstance, "", objects );
        }
        return (byte) 1;
    }

}
