/*
 * Message of several int levels and types, three long durations, a timestamp and a labels value.
 * Its asInterface switch answers runtime requests with a constant init byte, a RawMessageInfo, new
 * instances, an ItemRecordBuilder, the default or a parser created lazily and then reused.
 */
package app.network;

import com.google.protobuf.Parser;

public final class DeviceInfoMessage extends GeneratedMessageLite {
    static final DeviceInfoMessage DEFAULT_INSTANCE
            = new DeviceInfoMessage();
    private static volatile Parser<aMt> PARSER;
    private int bitField0;
    private int countA;
    private long durationA;
    private long durationB;
    private long durationC;
    private int levelA;
    private int levelB;
    private int levelC;
    /**
     * A fresh instance holds Defaults.EMPTY here rather than null.
     */
    private DefaultValue labels = Defaults.EMPTY;
    private long timestamp;
    private int typeA;
    private int typeB;
    private int typeC;
    private int typeD;
    private int typeE;

    static {
        // Static initializers run in textual order, so this registration sees the already
        // constructed DEFAULT_INSTANCE.
        GeneratedMessageLite.registerDefaultInstance(DeviceInfoMessage.class, DEFAULT_INSTANCE);
    }

    private DeviceInfoMessage() {
    }

    @Override
    protected final Object asInterface(
            int method,
            Object arg
    ) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The verifier sequence FourValueCheck, ThreeValueCheck, FiveValueCheck appears
                // twice in the array, each time in that order.
                Object[] info = {"", "", "", "", FourValueCheck.INSTANCE, "", ThreeValueCheck.INSTANCE, "", FiveValueCheck.INSTANCE, "", "", "", "", FourValueCheck.INSTANCE, "", ThreeValueCheck.INSTANCE, "", FiveValueCheck.INSTANCE, "", "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE,
                        "",
                        info);
            case 3:
                return new DeviceInfoMessage();
            case 4:
                return new ItemRecordBuilder((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<aMt> localParser = PARSER;
                if (localParser == null) {
                    synchronized ((DeviceInfoMessage.class)) {
                        localParser = PARSER;
                        if (localParser == null) {
                            localParser = new LazyParser(DEFAULT_INSTANCE);
                            PARSER = localParser;
                        }
                    }
                }
                return localParser;
            default:
                // Reached for method 2 and any method outside 1 to 7; the thrown null becomes a
                // NullPointerException.
                throw null;
        }
    }
}
