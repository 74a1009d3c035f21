/*
 * Message class with a label and a description, both starting as empty strings and readable
 * through getters. Its numbered dispatch returns a flag byte, message info with two entries, new
 * instances, a builder, the default instance or a shared parser.
 */
package app.network;

import com.google.protobuf.Parser;

public final class LabelInfo2 extends GeneratedMessageLite {
    private static volatile Parser<aMt> PARSER;
    static final LabelInfo2 DEFAULT_INSTANCE;
    String description;
    String label;

    @Override
    protected final Object dispatch(int i, Object obj) {
        Object result;
        // The request code is one-based, so dispatch(5, x) reaches case 4 and returns a new
        // builder, while codes 2, 0 or 8 fall through to the default.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[]{"", ""};
                return new MessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new LabelInfo2();
            case 4:
                return new LabelInfoBuilder2((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<aMt> messageSchema;
                Parser<aMt> parser = PARSER;
                if (parser == null) {
                    synchronized (LabelInfo2.class) {
                        messageSchema = PARSER;
                        if (messageSchema == null) {
                            messageSchema = new LazyParser(DEFAULT_INSTANCE);
                            PARSER = messageSchema;
                        }
                        // The result is taken inside the lock after any creation, so a thread that
                        // lost the race returns the parser that the winner stored.
                        result = messageSchema;
                    }
                    return result;
                }
                return parser;
            default:
                throw null;
        }
    }

    static {
        LabelInfo2 labelInfo2 = new LabelInfo2();
        DEFAULT_INSTANCE = labelInfo2;
        GeneratedMessageLite.registerDefaultInstance(LabelInfo2.class, labelInfo2);
    }

    private LabelInfo2() {
        this.label = "";
        this.description = "";
    }

    public final String getLabel() {
        return this.label;
    }

    public final String getDescription() {
        return this.description;
    }
}
