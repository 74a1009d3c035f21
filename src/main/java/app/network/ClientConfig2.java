/*
 * Message class holding a name, several int fields, an enabled flag and a bit field on
 * GeneratedMessageLite. One default instance is built and registered at class load. asInterface
 * answers numbered requests from it with that instance, a fresh instance, a fresh
 * ClientConfig2Builder, a layout description, or a parser made once and shared.
 */
package app.network;

import com.google.protobuf.Parser;

public final class ClientConfig2 extends GeneratedMessageLite {

    int bitField0;
    private String name = "";
    int versionCode;
    int pageSize;
    int pageCount;
    boolean enabled;
    int timeoutMillis;

    private ClientConfig2() {}

    static final ClientConfig2 DEFAULT_INSTANCE;
    static {
        ClientConfig2 instance = new ClientConfig2();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(ClientConfig2.class, instance);
    }

    /**
     * Starts from DEFAULT_INSTANCE and casts the result, so createBuilder must yield a
     * ClientConfig2Builder.
     */
    public static ClientConfig2Builder newBuilder() {
        return (ClientConfig2Builder) DEFAULT_INSTANCE.createBuilder();
    }

    private static volatile Parser<aMt> PARSER;

    @Override
protected final  Object asInterface(int op, Object schema) {
        // Ops count from one: op 1 gives tag 0 and returns the byte 1. Op 2, and any op outside 1
        // to 7, reaches default and throws a NullPointerException.
        int tag = op - 1;
        switch (tag) {
            case 0: return (byte) 1;
            case 2: {
                Object[] layout = new Object[] {
                    "",
                    "",

                    "",

                    "",

                    "",

                    "",

                    "",
                };
                return new RawMessageInfo(DEFAULT_INSTANCE,
                    "",
                    layout);
            }
            case 3: return new ClientConfig2();
            case 4: return new ClientConfig2Builder((byte) 0);
            case 5: return DEFAULT_INSTANCE;
            case 6: {
                Parser<aMt> parser = PARSER;
                if (parser == null) {
                    synchronized (ClientConfig2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LazyParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default: throw null;
        }
    }
}
