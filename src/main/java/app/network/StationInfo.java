/*
 * Defines the StationInfo message: two Converter fields, stationName and notes, plus an int count.
 * The Converter fields start as Converters.EMPTY_LIST. Its schema array names ConnectorInfo.class
 * and Address.class, which links this message to those two types in the package. dynamicMethod
 * serves the base class's numbered requests, and the static block registers the single default
 * instance.
 */
package app.network;

import com.google.protobuf.Parser;

public final class StationInfo extends GeneratedMessageLite<StationInfo, StationInfoBuilder> {
    private static volatile Parser<aMt> parser;
    static final StationInfo defaultInstance;
    /**
     * stationName is package-private and notes is private; both begin as the shared empty list
     * value instead of null.
     */
    Converter stationName = Converters.EMPTY_LIST;
    private Converter notes = Converters.EMPTY_LIST;
    int count;

    private StationInfo() {}

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg) {
        Parser<aMt> messageSchema;
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // Five entries, of which ConnectorInfo.class and Address.class are the only class
                // references; they are passed to RawMessageInfo with defaultInstance.
                Object[] params = new Object[]{"", "", ConnectorInfo.class, "", Address.class};
                return new RawMessageInfo(defaultInstance, "", params);
            case 3:
                return new StationInfo();
            case 4:
                return new StationInfoBuilder((byte) 0);
            case 5:
                return defaultInstance;
            case 6:
                messageSchema = parser;
                // Uses the double-checked pattern, so concurrent first requests still share one
                // LazyParser.
                if (messageSchema == null) {
                    synchronized (StationInfo.class) {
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
        defaultInstance = new StationInfo();
        GeneratedMessageLite.registerDefaultInstance(StationInfo.class, defaultInstance);
    }
}
