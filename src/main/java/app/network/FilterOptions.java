/*
 * Defines the FilterOptions message: seven boolean flags and an int limit, all package-private and
 * readable directly within app.network. A new instance has every flag false and limit 0.
 * dynamicMethod uses the same numbered dispatch as the other messages, and the static block
 * registers the shared default instance.
 */
package app.network;

import com.google.protobuf.Parser;

public final class FilterOptions extends GeneratedMessageLite<FilterOptions, FilterOptionsBuilder> {
    private static volatile Parser<aMt> parser;
    boolean fastCharge;
    boolean freeParking;
    boolean openNow;
    boolean wifi;
    boolean accessible;
    boolean restrooms;
    /**
     * Starts at 0 like any int field; nothing in this class checks or clamps it.
     */
    int limit;
    boolean reservable;
    static final FilterOptions defaultInstance;

    private FilterOptions() {}

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg) {
        Parser<aMt> messageSchema;
        // Case k handles request code k+1. For example, code 4 gives a new empty FilterOptions and
        // code 5 gives a FilterOptionsBuilder.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] params = new Object[]{"", "", "", "", "", "", "", ""};
                return new RawMessageInfo(defaultInstance, "", params);
            case 3:
                return new FilterOptions();
            case 4:
                return new FilterOptionsBuilder((byte) 0);
            case 5:
                return defaultInstance;
            case 6:
                messageSchema = parser;
                // The second null check inside the lock stops two racing threads from each
                // installing a LazyParser.
                if (messageSchema == null) {
                    synchronized (FilterOptions.class) {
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
        defaultInstance = new FilterOptions();
        GeneratedMessageLite.registerDefaultInstance(FilterOptions.class, defaultInstance);
    }
}
