/*
 * Defines the Route message, with two LabelInfo2 endpoints, an int bitmask and two name strings
 * that start empty. The endpoints are private and can be null on a fresh message. The origin() and
 * destination() accessors hide that by returning LabelInfo2.DEFAULT_INSTANCE instead.
 * dynamicMethod handles the base class's numbered requests the same way as the other messages
 * here.
 */
package app.network;

import com.google.protobuf.Parser;

public final class Route extends GeneratedMessageLite<Route, RouteBuilder2> {
    private static volatile Parser<aMt> parser;
    /**
     * Null until set; read it through destination() rather than directly.
     */
    private LabelInfo2 destination;
    static final Route defaultInstance;
    /**
     * An int left at 0 on a new instance; this class never reads or writes it after that.
     */
    private int bitmask;
    private LabelInfo2 origin;
    String originName = "";
    String destinationName = "";

    private Route() {}

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg) {
        Parser<aMt> messageSchema;
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] params = new Object[]{"", "", "", "", ""};
                return new RawMessageInfo(defaultInstance, "", params);
            case 3:
                return new Route();
            case 4:
                return new RouteBuilder2((byte) 0);
            case 5:
                return defaultInstance;
            case 6:
                messageSchema = parser;
                if (messageSchema == null) {
                    synchronized (Route.class) {
                        messageSchema = parser;
                        if (messageSchema == null) {
                            messageSchema = new LazyParser(defaultInstance);
                            parser = messageSchema;
                        }
                    }
                }
                return messageSchema;
            default:
                throw null;
        }
    }

    static {
        defaultInstance = new Route();
        GeneratedMessageLite.registerDefaultInstance(Route.class, defaultInstance);
    }

    /**
     * Returns origin, or LabelInfo2.DEFAULT_INSTANCE while the field is still null, so callers can
     * use the result without a null check.
     */
    public final LabelInfo2 origin() {
        return this.origin == null ? LabelInfo2.DEFAULT_INSTANCE : this.origin;
    }

    /**
     * Same null fallback as origin(), applied to destination.
     */
    public final LabelInfo2 destination() {
        return this.destination == null ? LabelInfo2.DEFAULT_INSTANCE : this.destination;
    }
}
