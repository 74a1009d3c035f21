/*
 * Message with no fields of its own: its field layout passes null for the field table. It keeps
 * one registered default instance and builds its parser on first request. dynamicMethod chooses
 * among these by selector.
 */
package app.network;

import com.google.protobuf.Parser;

public final class EmptyMessage extends GeneratedMessageLite<EmptyMessage, EmptyMessageBuilder> {
    static final EmptyMessage DEFAULT_INSTANCE;
    private static volatile Parser<aMt> PARSER;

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
                                    synchronized (EmptyMessage.class) {
                                        parser = PARSER;
                                        if (parser == null) {
                                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                            // PARSER is assigned only after the parser is built
                                            // and only inside the lock, so later callers reuse it
                                            // instead of building a second one.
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
                    return new EmptyMessageBuilder((byte) 0);
                }
                return new EmptyMessage();
            }
            // The object table is null because there are no fields to describe.
            return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
        }
        // Selector 1 returns the constant 1, so this message always reports itself initialized.
        return (byte) 1;
    }

    static {
        EmptyMessage emptyMessage = new EmptyMessage();
        DEFAULT_INSTANCE = emptyMessage;
        GeneratedMessageLite.registerDefaultInstance(EmptyMessage.class, emptyMessage);
    }

    private EmptyMessage() {
    }
}
