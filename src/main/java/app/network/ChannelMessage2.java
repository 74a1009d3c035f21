/*
 * Defines a message with one ListField, listeners, which starts at EmptyLists.INSTANCE, together
 * with its single registered default instance and a parser built on first request. Callers reach
 * everything through dynamicMethod, which picks a result from an integer selector. That result may
 * be the field layout, a new empty message, a builder, the default instance or the parser. The
 * static block must run first, because builders and the parser are both seeded from
 * DEFAULT_INSTANCE.
 */
package app.network;

import com.google.protobuf.Parser;

public final class ChannelMessage2 extends GeneratedMessageLite<ChannelMessage2, ChannelMessageBuilder> {
    static final ChannelMessage2 DEFAULT_INSTANCE;
    /**
     * Volatile, so a parser assigned inside the lock is seen fully built by threads that read it
     * without locking.
     */
    private static volatile Parser<aMt> PARSER;
    private ListField listeners = EmptyLists.INSTANCE;

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // Selector 7 yields the parser: i2 becomes 6 and only the innermost test matches.
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 != 2) {
                if (i2 != 3) {
                    if (i2 != 4) {
                        if (i2 != 5) {
                            if (i2 == 6) {
                                Parser<aMt> parser = PARSER;
                                if (parser == null) {
                                    synchronized (ChannelMessage2.class) {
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
                    return new ChannelMessageBuilder((byte) 0);
                }
                return new ChannelMessage2();
            }
            return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ZeroToTwoVerifier.INSTANCE});
        }
        return (byte) 1;
    }

    static {
        ChannelMessage2 channelMessage2 = new ChannelMessage2();
        DEFAULT_INSTANCE = channelMessage2;
        GeneratedMessageLite.registerDefaultInstance(ChannelMessage2.class, channelMessage2);
    }

    private ChannelMessage2() {
    }
}
