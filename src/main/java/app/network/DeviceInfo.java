/*
 * Message class holding a LocationInfo, a converter that starts as Converters.IDENTITY, and a bit
 * field. A default instance is registered at class load. asInterface answers numbered requests,
 * and its layout includes ProfileRecord.class alongside the other entries.
 */
package app.network;

import com.google.protobuf.Parser;

public final class DeviceInfo extends GeneratedMessageLite {

    private DeviceInfo() {}

    static final DeviceInfo DEFAULT_INSTANCE;
    static {
        DeviceInfo instance = new DeviceInfo();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(DeviceInfo.class, instance);
    }

    private int bitField0;
    private LocationInfo location;
    private Converter converter = Converters.IDENTITY;

    private static volatile Parser<aMt> PARSER;

    @Override
protected final  Object asInterface(int op, Object schema) {
        int tag = op - 1;
        switch (tag) {
            case 0: return (byte) 1;
            case 2: {
                Object[] layout = new Object[] {
                    "",
                    "",

                    "",

                    ProfileRecord.class,
                };
                return new RawMessageInfo(DEFAULT_INSTANCE,
                    "",
                    layout);
            }
            case 3: return new DeviceInfo();
            // New builders for this message are SessionRecordBuilder objects, whose constructors
            // start from DeviceInfo's default instance.
            case 4: return new SessionRecordBuilder((byte) 0);
            case 5: return DEFAULT_INSTANCE;
            case 6: {
                Parser<aMt> parser = PARSER;
                if (parser == null) {
                    synchronized (DeviceInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LazyParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            // Op 2 gives tag 1 and lands here, as does any op below 1 or above 7; throw null
            // raises a NullPointerException.
            default: throw null;
        }
    }
}
