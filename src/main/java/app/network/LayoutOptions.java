/*
 * Message class with three ByteString fields, each starting as ByteString.EMPTY, plus a bit field.
 * One default instance is created and registered when the class loads. asInterface serves numbered
 * requests from it with the byte 1, the layout, new instances, new LayoutOptionsBuilder objects,
 * the default instance, or a parser.
 */
package app.network;

import com.google.protobuf.Parser;

public final class LayoutOptions extends GeneratedMessageLite {

    private LayoutOptions() {}

    static final LayoutOptions DEFAULT_INSTANCE;
    static {
        LayoutOptions instance = new LayoutOptions();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(LayoutOptions.class, instance);
    }

    private int bitField0;
    private ByteString primary = ByteString.EMPTY;
    private ByteString secondary = ByteString.EMPTY;
    private ByteString tertiary = ByteString.EMPTY;

    private static volatile Parser<aMt> PARSER;

    @Override
protected final  Object asInterface(int op, Object schema) {
        // Subtracting one makes op 1 hit case 0, while op 4 becomes tag 3 and yields a fresh
        // LayoutOptions.
        int tag = op - 1;
        switch (tag) {
            case 0: return (byte) 1;
            case 2: {
                Object[] layout = new Object[] {
                    "",
                    "",

                    "",

                    "",

                };
                return new RawMessageInfo(DEFAULT_INSTANCE,
                    "",
                    layout);
            }
            case 3: return new LayoutOptions();
            case 4: return new LayoutOptionsBuilder((byte) 0);
            case 5: return DEFAULT_INSTANCE;
            case 6: {
                Parser<aMt> parser = PARSER;
                if (parser == null) {
                    // Locking the class object means only one LazyParser is ever stored in PARSER.
                    synchronized (LayoutOptions.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LazyParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default: throw null;
        }
    }
}
