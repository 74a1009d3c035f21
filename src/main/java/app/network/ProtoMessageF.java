/*
 * Protobuf-lite style message with an int bit field and four int fields, driven through
 * dynamicMethod. Its static block creates and registers the default instance, which the schema,
 * the parser and the ProtoWrapperD builder all start from. By selector, dynamicMethod returns the
 * byte flag, the schema, a fresh instance, a builder, the default instance or the shared parser.
 */
package app.network;

import com.google.protobuf.Parser;

public final class ProtoMessageF
        extends
        GeneratedMessageLite {

    private static volatile Parser<aMt> parserCache;
    static final ProtoMessageF DEFAULT_INSTANCE;
    private int bitField0_;
    private int valueA;
    private int valueB;
    private int valueC;
    private int valueD;

    static {
        ProtoMessageF defaultInstance = new ProtoMessageF();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ProtoMessageF.class, defaultInstance);
    }

    private ProtoMessageF() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 0:
                // Byte.valueOf makes explicit the boxing that the sibling messages get implicitly;
                // the flag value is 1.
                return Byte.valueOf((byte) 1);
            case 2: {
                // As in ProtoMessageE, the TypeVerifier2, StatusVerifier3 and ProtoFlagsK checkers
                // are placed among the schema entries handed to MessageInfo.
                Object[] arr = { "", "", TypeVerifier2.instance, "", StatusVerifier3.instance, "", ProtoFlagsK.flagsInstance, "" };
                ProtoMessageF info = DEFAULT_INSTANCE;
                return new MessageInfo(info, "", arr);
            }
            case 3:
                return new ProtoMessageF();
            case 4:
                return new ProtoWrapperD((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // The parser is built at most once: an unlocked volatile read serves the common
                // case, and the locked re-read decides whether this thread creates and publishes
                // the LazyParser.
                Parser<aMt> messageSchema = parserCache;
                if (messageSchema == null) {
                    Parser<aMt> newParser;
                    synchronized (ProtoMessageF.class) {
                        newParser = parserCache;
                        if (newParser == null) {
                            newParser = new LazyParser(DEFAULT_INSTANCE);
                            parserCache = newParser;
                        }
                    }
                    messageSchema = newParser;
                }
                return messageSchema;
            }
            default:
                throw null;
        }
    }
}
