/*
 * Message with seven scalar fields, among them a long startedAt, and a nested ProtoMessageEleven,
 * plus a presence mask, its default instance and a lazily built parser. dynamicMethod is its only
 * entry point in this code. It returns by selector the field layout, a new message, a builder, the
 * default instance or the parser.
 */
package app.network;

import com.google.protobuf.Parser;

public final class RecordMessage extends GeneratedMessageLite<RecordMessage, RecordMessageBuilder> {
    static final RecordMessage DEFAULT_INSTANCE;
    private static volatile Parser<aMt> PARSER;
    private int bitField0;
    private int count;
    private boolean exempt_;
    private int kind;
    private ProtoMessageEleven preview;
    private int retryCount;
    private long startedAt;
    private int status;
    private int type;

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
                                    synchronized (RecordMessage.class) {
                                        parser = PARSER;
                                        if (parser == null) {
                                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                            PARSER = parser;
                                        }
                                    }
                                }
                                return parser;
                            }
                            // Selector 2, and any selector above 7, throws null, which raises a
                            // NullPointerException.
                            throw null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new RecordMessageBuilder((byte) 0);
                }
                return new RecordMessage();
            }
            // Four enum checks appear in the field table: ZeroToFourCheckerTwo, ZeroTwoFourChecker
            // (0, 1, 2 or 4), MinusOneOrHundredChecker (-1, 0, 100 or 110) and KindRangeCheck.
            // Each one guards a single field.
            return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ZeroToFourCheckerTwo.INSTANCE, "", ZeroTwoFourChecker.INSTANCE, "", "", "", MinusOneOrHundredChecker.INSTANCE, "", "", KindRangeCheck.INSTANCE});
        }
        // Returns 1 for selector 1 whatever the field values are, so no required-field check is
        // made.
        return (byte) 1;
    }

    static {
        RecordMessage recordMessage = new RecordMessage();
        DEFAULT_INSTANCE = recordMessage;
        GeneratedMessageLite.registerDefaultInstance(RecordMessage.class, recordMessage);
    }

    private RecordMessage() {
    }
}
