/*
 * Message holding an owner ContactRecord, a nested settings value and a name, with a presence
 * mask, its default instance and a lazily built parser. Unlike the other messages here, it keeps
 * memoizedIsInitialized: selector 1 reports it and any unmatched selector rewrites it. newBuilder
 * returns a HandlerBuilder from the default instance.
 */
package app.network;

import com.google.protobuf.Parser;

public final class SettingsMessage extends GeneratedMessageLite<SettingsMessage, HandlerBuilder> {
    static final SettingsMessage DEFAULT_INSTANCE;
    private static volatile Parser<aMt> PARSER;
    int bitField0;
    ContactRecord owner;
    private PairOfPairsMessage settings;
    /**
     * Starts at 2, and selector 1 returns 2 until a later call stores 0 or 1.
     */
    private byte memoizedIsInitialized = 2;
    private String name = "";

    public static HandlerBuilder newBuilder() {
        return (HandlerBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 != 2) {
                if (i2 != 3) {
                    boolean z = false;
                    if (i2 != 4) {
                        if (i2 != 5) {
                            if (i2 == 6) {
                                Parser<aMt> parser = PARSER;
                                if (parser == null) {
                                    synchronized (SettingsMessage.class) {
                                        parser = PARSER;
                                        if (parser == null) {
                                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                            PARSER = parser;
                                        }
                                    }
                                }
                                return parser;
                            }
                            // Every unmatched selector, such as 2, lands here. A non-null obj
                            // records 1, a null obj records 0, and null is returned. So
                            // dynamicMethod(2, someObject) makes selector 1 answer 1 afterwards.
                            if (obj != null) {
                                z = true;
                            }
                            this.memoizedIsInitialized = z ? (byte) 1 : (byte) 0;
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new HandlerBuilder((byte) 0);
                }
                return new SettingsMessage();
            }
            return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
        }
        // Boxes the stored byte, so a fresh message answers 2 until the branch above has run.
        return Byte.valueOf(this.memoizedIsInitialized);
    }

    static {
        SettingsMessage settingsMessage = new SettingsMessage();
        DEFAULT_INSTANCE = settingsMessage;
        GeneratedMessageLite.registerDefaultInstance(SettingsMessage.class, settingsMessage);
    }

    private SettingsMessage() {
    }
}
