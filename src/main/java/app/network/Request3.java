/*
 * Carries a request's name, version, flags, retry, timeout, port, size, priority and token fields,
 * plus presence bits, on top of GeneratedMessageLite. newBuilder obtains a RequestBuilder2 through
 * the default instance. That builder's setters write name, version and presenceBits directly,
 * relying on those three fields being package-private. asInterface gives the base class the
 * layout, new Request3 objects, builders, the default instance or one shared parser; the layout
 * carries four IntChecker instances.
 */
package app.network;

import com.google.protobuf.Parser;

public final class Request3 extends GeneratedMessageLite
{
    static final Request3 DEFAULT_INSTANCE = new Request3();
    private static volatile Parser<aMt> PARSER;
    /**
     * Bit value 1 is set by RequestBuilder2.setName and bit value 2 by setVersion; the shown
     * setters touch no other bits.
     */
    int presenceBits;
    String name;
    int version;
    private int flags;
    private int retries;
    private int timeoutSeconds;
    private int port;
    private int maxSize;
    private int priority;
    private String token;

    static
    {
        GeneratedMessageLite.RemoteActionCompatParcelizer( Request3.class, DEFAULT_INSTANCE );
    }

    private Request3()
    {
        this.name = "";
        this.token = "";
    }

    public static RequestBuilder2 newBuilder()
    {
        // Casts whatever invoke() on the default instance returns; any type other than
        // RequestBuilder2 would raise a ClassCastException here.
        return (RequestBuilder2)(DEFAULT_INSTANCE.invoke());
    }

    // Answers the base class by request code: initialization flag, field layout,
    // new instance, new builder, default instance or the shared parser.
    @Override
    protected final Object asInterface(int operation, Object argument)
    {
        // Example: operation 5 gives index 4 and returns a new RequestBuilder2, the type that
        // newBuilder casts to.
        int index = operation - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            if (index != 6) {
                                throw null;
                            }
                            Parser<aMt> parser = Request3.PARSER;
                            if (parser == null) {
                                Parser<aMt> created;
                                synchronized (Request3.class) {
                                    created = Request3.PARSER;
                                    if (created == null) {
                                        created = new DefaultInstanceParser( Request3.DEFAULT_INSTANCE );
                                        Request3.PARSER = created;
                                    }
                                }
                                return created;
                            }
                            return parser;
                        }
                        return Request3.DEFAULT_INSTANCE;
                    }
                    return new RequestBuilder2( (byte) 0 );
                }
                return new Request3();
            }
            Object[] objects = {"", "", "", "", "", "", "", LevelVerifier2.INSTANCE, "", TypeVerifier.INSTANCE,
                    "", PriorityVerifier2.INSTANCE, "", ModeVerifier4.INSTANCE};
            Request3 defaultInstance = Request3.DEFAULT_INSTANCE;
            return new MessageLayout( defaultInstance, "", objects );
        }
        return (byte) 1;
    }

}
