/*
 * Message with an int category, a boolean, a Converter field starting at Converters.INSTANCE and a
 * name string, plus a presence mask, its default instance and a lazily built parser. There are no
 * setters here. dynamicMethod gives out the field layout, new messages, builders, the default
 * instance and the parser by selector.
 */
package app.network;

import com.google.protobuf.Parser;

public final class LabelMessage extends GeneratedMessageLite<LabelMessage, LabelMessageBuilder> {
    static final LabelMessage DEFAULT_INSTANCE;
    private static volatile Parser<aMt> PARSER;
    private int bitField0;
    private int category;
    private boolean locked_;
    private Converter badges_ = Converters.INSTANCE;
    private String name_ = "";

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
                                    synchronized (LabelMessage.class) {
                                        parser = PARSER;
                                        // The second read of PARSER inside the lock picks up a
                                        // parser built by another thread between the first check
                                        // and taking the lock.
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
                    return new LabelMessageBuilder((byte) 0);
                }
                return new LabelMessage();
            }
            // ZeroTwoFourChecker in the field table limits its field to 0, 1, 2 or 4, so a value
            // of 3 fails the check.
            return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ZeroTwoFourChecker.INSTANCE, "", ""});
        }
        return (byte) 1;
    }

    static {
        LabelMessage labelMessage = new LabelMessage();
        DEFAULT_INSTANCE = labelMessage;
        GeneratedMessageLite.registerDefaultInstance(LabelMessage.class, labelMessage);
    }

    private LabelMessage() {
    }
}
