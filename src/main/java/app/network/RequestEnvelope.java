/*
 * Message holding a LatLng2, a ClientConfig3, two ints and a bit field. newBuilder gets a builder
 * through the default instance's invoke and casts it. dispatch answers id 5 with a new
 * RequestEnvelopeBuilder, and its other ids give a fixed byte, message info, new instances, the
 * default and a parser created once.
 */
package app.network;

import com.google.protobuf.Parser;

public final class RequestEnvelope extends GeneratedMessageLite {
    static final RequestEnvelope defaultInstance;
    private static volatile Parser<aMt> parser;
    int bits;
    LatLng2 context;
    ClientConfig3 config;
    int count_;
    int index_;

    public static RequestEnvelopeBuilder newBuilder() {
        // Relies on the static block having run, which class initialisation guarantees before any
        // static method executes; a builder of another type would cause a ClassCastException.
        return (RequestEnvelopeBuilder) RequestEnvelope.defaultInstance.invoke();
    }

    static {
        defaultInstance = new RequestEnvelope();
        GeneratedMessageLite.registerDefaultInstance(RequestEnvelope.class, defaultInstance);
    }

    private RequestEnvelope() {
    }

    // Method ids are offset by one; id 2 and unknown ids are unsupported.
    @Override
    protected final Object dispatch(int method, Object obj) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(defaultInstance, "", new Object[]{"", "", "", "", ""});
            case 3:
                return new RequestEnvelope();
            case 4:
                return new RequestEnvelopeBuilder((byte) 0);
            case 5:
                return defaultInstance;
            case 6:
                Parser<aMt> localParser = parser;
                if (localParser == null) {
                    // Locking the class object serialises first-time creation, so only one
                    // LazyParser is stored.
                    synchronized (RequestEnvelope.class) {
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
