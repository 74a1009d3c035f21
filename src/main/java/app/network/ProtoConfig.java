/*
 * Protocol buffer lite message with a presence bit field, one message field and a boolean. The
 * static block registers the shared default instance when the class initializes. dynamicMethod
 * shifts the requested code down by one and returns, case by case, the byte 1, schema info, a
 * fresh instance, a factory, the default instance or a parser.
 */
package app.network;

import com.google.protobuf.Parser;

/**
 * Generated protocol buffer message.
 */
public final class ProtoConfig extends GeneratedMessageLite {
    private static volatile Parser<aMt> PARSER;
    static final ProtoConfig DEFAULT_INSTANCE = new ProtoConfig();
    private int bitField0_;
    private FlagsMessage4 field;
    private boolean initialized;

    static {
        GeneratedMessageLite.registerDefaultInstance(ProtoConfig.class, DEFAULT_INSTANCE);
    }

    /**
     * Private, no-arg constructor.
     */
    private ProtoConfig() {}

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // After the shift, method 1 lands on case 0; case 1, and any value above 6, reach the
        // default branch.
        switch (method - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                Object[] objects = {"", "", ""};
                ProtoConfig defaultInstance = ProtoConfig.DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance, "", objects);
            }
            case 3: {
                return new ProtoConfig();
            }
            case 4: {
                return new ProtoFactory((byte) 0);
            }
            case 5: {
                return ProtoConfig.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser<aMt> parser = ProtoConfig.PARSER;
                // Double-checked locking on the volatile PARSER lets threads race past the first
                // check, but only one parser is created and published.
                if (parser == null) {
                    synchronized (ProtoConfig.class) {
                        parser = ProtoConfig.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(ProtoConfig.DEFAULT_INSTANCE);
                            ProtoConfig.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default: {
                throw null;
            }
        }
    }
}
