/*
 * Message holding a mode, a level and a target, with bitField0 recording which were set, plus its
 * default instance and a lazily built parser. ConfigMessageBuilder writes these package-visible
 * fields directly. newBuilder obtains that builder through the default instance. dynamicMethod
 * hands out the instance, builder, parser and field layout by selector.
 */
package app.network;

import com.google.protobuf.Parser;

public final class ConfigMessage extends GeneratedMessageLite<ConfigMessage, ConfigMessageBuilder> {
    static final ConfigMessage DEFAULT_INSTANCE;
    private static volatile Parser<aMt> PARSER;
    int bitField0;
    int level;
    int mode;
    ConfigTarget target;
    private ContactRecord pendingConfig;

    public static ConfigMessageBuilder newBuilder() {
        // The cast assumes createBuilder on the default instance yields a ConfigMessageBuilder,
        // which is what dynamicMethod's selector 5 creates.
        return (ConfigMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 != 2) {
                if (i2 != 3) {
                    if (i2 != 4) {
                        if (i2 != 5) {
                            if (i2 == 6) {
                                Parser<aMt> parser = PARSER;
                                if (parser == null) {
                                    synchronized (ConfigMessage.class) {
                                        parser = PARSER;
                                        if (parser == null) {
                                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                            PARSER = parser;
                                        }
                                    }
                                }
                                return parser;
                            }
                            throw null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new ConfigMessageBuilder((byte) 0);
                }
                return new ConfigMessage();
            }
            // The field table includes ZeroToTwoChecker, which admits only 0, 1 and 2 for the
            // field it is paired with.
            return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ZeroToTwoChecker.INSTANCE, "", ""});
        }
        return (byte) 1;
    }

    static {
        ConfigMessage configMessage = new ConfigMessage();
        DEFAULT_INSTANCE = configMessage;
        GeneratedMessageLite.registerDefaultInstance(ConfigMessage.class, configMessage);
    }

    private ConfigMessage() {
    }
}
