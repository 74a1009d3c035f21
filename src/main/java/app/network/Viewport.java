/*
 * Protobuf-lite message of six ints and a bit field. invokeOperation hands the library the shared
 * DEFAULT_INSTANCE, a new empty message, a ViewportBuilder seeded from DEFAULT_INSTANCE, a
 * seven-entry RawMessageInfo schema, or a parser created once and cached in PARSER.
 */
package app.network;

import com.google.protobuf.Parser;

public final class Viewport extends GeneratedMessageLite {

    private static volatile Parser<aMt> PARSER;
    static final Viewport DEFAULT_INSTANCE;

    private int bitField0;
    private int firstValue;
    private int secondValue;
    private int thirdValue;
    private int fourthValue;
    private int fifthValue;
    private int sixthValue;

    private Viewport() {
    }

    // Operation codes: 1 initialized flag, 3 message info, 4 new message, 5 builder, 6 default instance, 7 parser.
    @Override
    protected final Object invokeOperation(int i, Object obj) {
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 != 2) {
            if (i2 == 3) {
                return new Viewport();
            }
            if (i2 != 4) {
                if (i2 != 5) {
                    if (i2 != 6) {
                        throw null;
                    }
                    Parser<aMt> messageSchema = PARSER;
                    // Double-checked locking: the lock is skipped once PARSER is set; otherwise
                    // the field is re-checked under the class lock, so at most one parser is ever
                    // stored.
                    if (messageSchema == null) {
                        synchronized (Viewport.class) {
                            messageSchema = PARSER;
                            if (messageSchema == null) {
                                messageSchema = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = messageSchema;
                            }
                        }
                    }
                    return messageSchema;
                }
                return DEFAULT_INSTANCE;
            }
            return new ViewportBuilder((byte) 0);
        }
        // Seven entries, one more than the six value fields; keep them in step with the info
        // string when fields change.
        Object[] objArr = {"", "", "", "", "", "", ""};
        Viewport defaultInstance = DEFAULT_INSTANCE;
        return new RawMessageInfo(defaultInstance,
                "",
                objArr);
    }
    static {
        Viewport viewport = new Viewport();
        DEFAULT_INSTANCE = viewport;
        GeneratedMessageLite.registerDefaultInstance(Viewport.class, viewport);
    }
}
