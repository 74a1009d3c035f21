/*
 * Message type with a single one-of style slot: value holds the content and valueCase says which
 * kind is stored, with 0 meaning nothing. newBuilder returns a WrapperBuilder made through
 * createBuilder, and dispatch serves the generic operations, including a lazily created shared
 * parser.
 */
package app.network;

import com.google.protobuf.Parser;

public final class Wrapper extends GeneratedMessageLite {
    private static volatile Parser<aMt> parser;
    static final Wrapper defaultInstance = new Wrapper();
    Object value;
    /**
     * Stays 0 until WrapperBuilder.setValue writes 1 alongside the string.
     */
    int valueCase = 0;

    static {
        GeneratedMessageLite.registerDefault(Wrapper.class, defaultInstance);
    }

    private Wrapper() {
    }

    public static WrapperBuilder newBuilder() {
        // The cast holds because dispatch's builder case returns a WrapperBuilder.
        return (WrapperBuilder) defaultInstance.createBuilder();
    }

    // 0: initialized flag, 2: message info, 3: new message, 4: new builder, 5: default instance, 6: parser
    @Override
    protected final Object dispatch(int method, Object arg) {
        Object created;
        // Method code 1 maps to case 0; codes with no case end in the throwing default.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageInfo(defaultInstance, "", new Object[]{"", ""});
            case 3:
                return new Wrapper();
            case 4:
                return new WrapperBuilder((byte) 0);
            case 5:
                return defaultInstance;
            case 6:
                // Double-checked locking: the volatile read avoids the lock once the parser
                // exists, and the recheck inside the lock keeps one shared LazyParser.
                Parser<aMt> parser2 = parser;
                if (parser2 != null) {
                    return parser2;
                }
                synchronized (Wrapper.class) {
                    if (parser == null) {
                        created = new LazyParser(defaultInstance);
                        parser = (Parser<aMt>) created;
                    } else {
                        created = parser;
                    }
                }
                return created;
            default:
                throw null;
        }
    }
}
