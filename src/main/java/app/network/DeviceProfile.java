/*
 * Message type that holds six private bit-field ints and nothing else. dynamicMethod hands out a
 * constant initialization byte, schema info, fresh instances, DeviceProfileBuilder builders, the
 * registered default instance and a parser that is created on first request and then reused.
 */
package app.network;

import com.google.protobuf.Parser;

public final class DeviceProfile extends GeneratedMessageLite {
    private static volatile Parser<aMt> PARSER;
    static final DeviceProfile DEFAULT_INSTANCE = new DeviceProfile();
    private int bitField0;
    private int bitField1;
    private int bitField2;
    private int bitField3;
    private int bitField4;
    private int bitField5;

    static {
        // Must follow the DEFAULT_INSTANCE initializer, since textual order decides which runs
        // first; swapping them would register null.
        GeneratedMessageLite.registerDefaultInstance(DeviceProfile.class, DEFAULT_INSTANCE);
    }

    private DeviceProfile() {
    }

    @Override

    protected final Object dynamicMethod(int method, Object arg) {
        // After subtracting one: 0 initialization state, 2 schema info, 3 new instance,
        // 4 builder, 5 default instance, 6 parser.
        int index = method - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            if (index != 6) {
                                // Unhandled indexes, including 1, reach this throw and raise
                                // NullPointerException.
                                throw null;
                            }
                            // A thread that sees PARSER null locks the class and rereads it before
                            // building, so two racing threads cannot publish different parsers.
                            Parser<aMt> parser = PARSER;
                            if (parser == null) {
                                Parser<aMt> parser1;
                                synchronized (DeviceProfile.class) {
                                    parser1 = PARSER;
                                    if (parser1 == null) {
                                        parser1 = new LazyParser(DEFAULT_INSTANCE);
                                        PARSER = parser1;
                                    }
                                }
                                return parser1;
                            }
                            return parser;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new DeviceProfileBuilder((byte) 0);
                }
                return new DeviceProfile();
            }
            // Seven entries reach MessageInfo, with ErrorCodeValidator as the final one.
            Object[] os = {"", "", "", "", "", "", ErrorCodeValidator.INSTANCE};
            DeviceProfile defaultInstance = DEFAULT_INSTANCE;
            return new MessageInfo(defaultInstance, "", os);
        }
        // The constant 1 is returned no matter what the bit fields contain.
        return (byte) 1;
    }
}
