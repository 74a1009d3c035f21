/*
 * Defines a message type with one shared default instance, which is registered with MessageBase
 * when the class loads. dynamicMethod answers numbered requests with that default, a fresh empty
 * message, an ErrorBuilderSmall, a schema description or an InstanceParser bound to the default.
 * The parser is created on first request and kept in a volatile static that all callers share.
 */
package app.network;

import com.google.protobuf.Parser;

public final class ConfigMessage2 extends MessageBase {
    /**
     * This must stay above the static block: static initializers run in textual order, so moving
     * it lower would register null.
     */
    static final ConfigMessage2 DEFAULT_INSTANCE = new ConfigMessage2();
    private static volatile Parser<aMt> PARSER;
    private int bitField0;
    private Converter keys = Converters.EMPTY;
    private Converter values = Converters.EMPTY;
    private int version;

    static {
        MessageBase.registerDefaultInstance(ConfigMessage2.class, DEFAULT_INSTANCE);
    }

    private ConfigMessage2() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // 0: initialized flag, 2: schema info, 3: new message, 4: new builder, 5: default instance, 6: parser
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The array holds strings followed by NameMessage.class; SchemaInfo receives them
                // in this order.
                Object[] objArr = {"", "", "", "", NameMessage.class};
                ConfigMessage2 configMessage2 = DEFAULT_INSTANCE;
                return new SchemaInfo(configMessage2, "", objArr);
            case 3:
                return new ConfigMessage2();
            case 4:
                return new ErrorBuilderSmall((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<aMt> parser = PARSER;
                if (parser == null) {
                    synchronized (ConfigMessage2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }
}
