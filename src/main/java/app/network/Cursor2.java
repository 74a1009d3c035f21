/*
 * Protobuf-lite message with one int value and a bit field. invokeOperation maps library operation
 * codes to the shared DEFAULT_INSTANCE, a new message, a CursorBuilder built on DEFAULT_INSTANCE,
 * a two-entry schema, or a parser created once under a class lock.
 */
package app.network;

import com.google.protobuf.Parser;

public final class Cursor2 extends GeneratedMessageLite {

    private static volatile Parser<aMt> PARSER;
    static final Cursor2 DEFAULT_INSTANCE;

    private int bitField0;
    private int value;

    private Cursor2() {
    }

    // Operation codes: 1 initialized flag, 3 message info, 4 new message, 5 builder, 6 default instance, 7 parser.
    @Override
    protected final Object invokeOperation(int i, Object obj) {
        // Example: code 7 gives i2 == 6 and returns the parser. Code 2 gives i2 == 1, which no
        // branch takes, so throw null raises a NullPointerException.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 != 2) {
            if (i2 == 3) {
                return new Cursor2();
            }
            if (i2 != 4) {
                if (i2 != 5) {
                    if (i2 != 6) {
                        throw null;
                    }
                    Parser<aMt> messageSchema = PARSER;
                    if (messageSchema == null) {
                        synchronized (Cursor2.class) {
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
            return new CursorBuilder((byte) 0);
        }
        Object[] objArr = {"", ""};
        Cursor2 defaultInstance = DEFAULT_INSTANCE;
        return new RawMessageInfo(defaultInstance, "", objArr);
    }

    static {
        // The instance is built and registered here, before any call can reach invokeOperation,
        // because the builder, schema and parser paths all dereference DEFAULT_INSTANCE.
        Cursor2 cursor2 = new Cursor2();
        DEFAULT_INSTANCE = cursor2;
        GeneratedMessageLite.registerDefaultInstance(Cursor2.class, cursor2);
    }
}
