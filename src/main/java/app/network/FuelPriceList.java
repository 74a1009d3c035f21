/*
 * Defines the FuelPriceList message, which has a single package-private Converter field named
 * label. That field starts as the shared Converters.EMPTY_LIST. The schema array handed to
 * RawMessageInfo names FuelPrice.class, which ties this message to FuelPrice entries. Requests
 * from the base class go through dynamicMethod, and the static block registers the one default
 * instance.
 */
package app.network;

import com.google.protobuf.Parser;

public final class FuelPriceList extends GeneratedMessageLite<FuelPriceList, FuelPriceListBuilder> {
    private static volatile Parser<aMt> parser;
    static final FuelPriceList defaultInstance;
    /**
     * Starts as Converters.EMPTY_LIST rather than null, so code reading it on a fresh message gets
     * a value.
     */
    Converter label = Converters.EMPTY_LIST;

    private FuelPriceList() {}

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg) {
        Parser<aMt> messageSchema;
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] params = new Object[]{"", FuelPrice.class};
                return new RawMessageInfo(defaultInstance, "", params);
            case 3:
                return new FuelPriceList();
            case 4:
                return new FuelPriceListBuilder((byte) 0);
            case 5:
                return defaultInstance;
            case 6:
                messageSchema = parser;
                // The volatile parser is checked once without the lock and again with it. Each
                // thread after the first gets the same LazyParser.
                if (messageSchema == null) {
                    synchronized (FuelPriceList.class) {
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
        defaultInstance = new FuelPriceList();
        GeneratedMessageLite.registerDefaultInstance(FuelPriceList.class, defaultInstance);
    }
}
