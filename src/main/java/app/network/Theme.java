/*
 * Protobuf-lite message of seven ints, a boolean and a bit field. invokeOperation serves it to the
 * library as default instance, new instance, ThemeBuilder, RawMessageInfo schema or lazily built
 * parser. The schema attaches ModeVerifier2 and StateVerifier2, so only known enum values are
 * accepted for their fields.
 */
package app.network;

import com.google.protobuf.Parser;

public final class Theme extends GeneratedMessageLite {

    private static volatile Parser<aMt> PARSER;
    static final Theme DEFAULT_INSTANCE;

    private int bitField0;
    private int firstValue;
    private int secondValue;
    private int thirdValue;
    private int fourthValue;
    private int fifthValue;
    private boolean enabled;
    private int sixthValue;
    private int seventhValue;

    private Theme() {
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
                return new Theme();
            }
            if (i2 != 4) {
                if (i2 != 5) {
                    if (i2 != 6) {
                        throw null;
                    }
                    // Reads the volatile field once into a local, so once the parser exists the
                    // fast path costs a single volatile read.
                    Parser<aMt> messageSchema = PARSER;
                    if (messageSchema == null) {
                        synchronized (Theme.class) {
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
            return new ThemeBuilder((byte) 0);
        }
        // ModeVerifier2 allows 0 to 2 and StateVerifier2 only 0 or 1. Their places in these eleven
        // entries must match the info string.
        Object[] objArr = {"", "", "", "", "", "", "", "", ModeVerifier2.INSTANCE, "", StateVerifier2.INSTANCE};
        Theme defaultInstance = DEFAULT_INSTANCE;
        return new RawMessageInfo(defaultInstance,
                "",
                objArr);
    }
    static {
        Theme theme = new Theme();
        DEFAULT_INSTANCE = theme;
        GeneratedMessageLite.registerDefaultInstance(Theme.class, theme);
    }
}
