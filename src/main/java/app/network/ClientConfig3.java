/*
 * Message with four boolean flags. Its dispatch method maps a numeric id to one of six results: a
 * fixed byte, message info, a new instance, a new ClientConfig3Builder, the shared default
 * instance or a parser created only when first needed. The static block creates and registers the
 * one default instance that newBuilder and the parser both start from.
 */
package app.network;

import com.google.protobuf.Parser;

public final class ClientConfig3 extends GeneratedMessageLite {
    static final ClientConfig3 defaultInstance;
    /**
     * Volatile so a parser stored under the class lock is seen fully built by other threads.
     */
    private static volatile Parser<aMt> parser;
    boolean bits1;
    boolean bits2;
    boolean bits3;
    boolean bits4;

    public static ClientConfig3Builder newBuilder() {
        return (ClientConfig3Builder) ClientConfig3.defaultInstance.invoke();
    }

    static {
        defaultInstance = new ClientConfig3();
        GeneratedMessageLite.registerDefaultInstance(ClientConfig3.class, defaultInstance);
    }

    private ClientConfig3() {
    }

    // Method ids are offset by one; id 2 and unknown ids are unsupported.
    @Override
    protected final Object dispatch(int method, Object obj) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(defaultInstance, "", new Object[]{"", "", "", ""});
            case 3:
                return new ClientConfig3();
            case 4:
                return new ClientConfig3Builder((byte) 0);
            case 5:
                return defaultInstance;
            case 6:
                Parser<aMt> localParser = parser;
                if (localParser == null) {
                    // The second check under the lock stops two racing threads from each keeping
                    // their own LazyParser; only the first one is stored.
                    synchronized (ClientConfig3.class) {
                        localParser = parser;
                        if (localParser == null) {
                            localParser = new LazyParser(defaultInstance);
                            parser = localParser;
                        }
                    }
                }
                return localParser;
            default:
                break;
        }
        throw null;
    }
}
