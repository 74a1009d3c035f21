/*
 * Message class for a latitude and longitude pair, both doubles that start at 0.0. Callers obtain
 * a builder through newBuilder to set the coordinates, while dispatch serves instances, builders,
 * the shared default and a parser built on first request.
 */
package app.network;

import com.google.protobuf.Parser;

public final class LatLng2 extends GeneratedMessageLite {
    private static volatile Parser<aMt> PARSER;

    static final LatLng2 DEFAULT_INSTANCE;
    double latitude;
    double longitude;

    /**
     * Relies on invoke on the default instance yielding a LatLngBuilder; otherwise the cast fails
     * with a ClassCastException.
     */
    public static LatLngBuilder newBuilder() {
        return (LatLngBuilder) DEFAULT_INSTANCE.invoke();
    }

    @Override
    protected final Object dispatch(int defaultString, Object defaultStringPath) {
        switch (defaultString - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[]{"", ""};
                return new MessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new LatLng2();
            case 4:
                return new LatLngBuilder((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<aMt> messageSchema;
                Parser<aMt> parser = PARSER;
                // The volatile field is read first; only when it is null does a thread lock, read
                // again and possibly create the parser, so at most one parser is ever stored.
                if (parser == null) {
                    synchronized (LatLng2.class) {
                        messageSchema = PARSER;
                        if (messageSchema == null) {
                            messageSchema = new LazyParser(DEFAULT_INSTANCE);
                            PARSER = messageSchema;
                        }
                    }
                    return messageSchema;
                }
                return parser;
            default:
                throw null;
        }
    }

    static {
        LatLng2 latLng = new LatLng2();
        DEFAULT_INSTANCE = latLng;
        GeneratedMessageLite.registerDefaultInstance(LatLng2.class, latLng);
    }

    private LatLng2() {
    }
}
