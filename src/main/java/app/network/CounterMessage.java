/*
 * Message with one int field and a presence mask, plus its shared default instance and a lazily
 * built parser. This code has no setters or accessors for it. dynamicMethod is the only way in,
 * returning by selector the field layout, a fresh empty message, a builder, the default instance
 * or the parser.
 */
package app.network;

import com.google.protobuf.Parser;

public final class CounterMessage extends GeneratedMessageLite<CounterMessage, CounterMessageBuilder> {
    static final CounterMessage DEFAULT_INSTANCE;
    private static volatile Parser<aMt> PARSER;
    private int bitField0;
    private int colorValue_;

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // The selector is shifted down by one before matching. So dynamicMethod(1, null) gives i2
        // = 0 and returns 1, and dynamicMethod(5, null) gives i2 = 4 and returns a new builder.
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 != 2) {
                if (i2 != 3) {
                    if (i2 != 4) {
                        if (i2 != 5) {
                            if (i2 == 6) {
                                Parser<aMt> parser = PARSER;
                                if (parser == null) {
                                    synchronized (CounterMessage.class) {
                                        parser = PARSER;
                                        if (parser == null) {
                                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                            PARSER = parser;
                                        }
                                    }
                                }
                                return parser;
                            }
                            // Selector 2, and any selector above 7, ends here; throw null raises a
                            // NullPointerException.
                            throw null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new CounterMessageBuilder((byte) 0);
                }
                return new CounterMessage();
            }
            return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
        }
        return (byte) 1;
    }

    static {
        CounterMessage counterMessage = new CounterMessage();
        DEFAULT_INSTANCE = counterMessage;
        GeneratedMessageLite.registerDefaultInstance(CounterMessage.class, counterMessage);
    }

    private CounterMessage() {
    }
}
