/*
 * Message with three LabelInfo2 fields, a DeviceInfo, region and id strings, and a bit field
 * recording which optional parts are present. getCreated and getExpiry fall back to the LabelInfo2
 * default when the reference is null. hasCreated and hasExpiry read the bit field instead, so only
 * they tell an absent value from a default one. dispatch serves new instances, a builder, the
 * default and a parser created once.
 */
package app.network;

import com.google.protobuf.Parser;

public final class DeviceProfile2 extends GeneratedMessageLite {
    static final DeviceProfile2 defaultInstance;
    private static volatile Parser<aMt> parser;
    private int bits;
    private LabelInfo2 created_;
    private LabelInfo2 expiry_;
    private DeviceInfo meta_;
    private String region_ = "";
    String id_ = "";
    private LabelInfo2 updated_;

    public final LabelInfo2 getExpiry() {
        return this.expiry_ == null ? LabelInfo2.defaultInstance : this.expiry_;
    }

    public final LabelInfo2 getCreated() {
        return this.created_ == null ? LabelInfo2.defaultInstance : this.created_;
    }

    public final boolean hasCreated() {
        // Mask 1 is bit 0; for example bits = 9 makes both this and hasExpiry return true.
        return (this.bits & 1) != 0;
    }

    public final boolean hasExpiry() {
        // Mask 8 is bit 3, independent of the mask-1 bit tested by hasCreated; bits = 1 gives
        // false here.
        return (this.bits & 8) != 0;
    }

    static {
        defaultInstance = new DeviceProfile2();
        GeneratedMessageLite.registerDefaultInstance(DeviceProfile2.class, defaultInstance);
    }

    private DeviceProfile2() {
    }

    // Method ids are offset by one; id 2 and unknown ids are unsupported.
    @Override
    protected final Object dispatch(int method, Object obj) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(defaultInstance, "", new Object[]{"", "", "", "", "", "", ""});
            case 3:
                return new DeviceProfile2();
            case 4:
                return new DeviceProfileBuilder2((byte) 0);
            case 5:
                return defaultInstance;
            case 6:
                Parser<aMt> localParser = parser;
                if (localParser == null) {
                    synchronized (DeviceProfile2.class) {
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
