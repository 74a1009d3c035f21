/*
 * Protobuf-lite message of three ints and a bit field, with the usual invokeOperation dispatch for
 * default instance, new instance, schema and lazily created parser. Its builder is
 * ProfileBuilder2, which is seeded with Header.DEFAULT_INSTANCE.
 */
package app.network;

import com.google.protobuf.Parser;

public final class Header extends GeneratedMessageLite {

    private static volatile Parser<aMt> PARSER;
    static final Header DEFAULT_INSTANCE;

    private int bitField0;
    private int firstValue;
    private int secondValue;
    private int thirdValue;

    private Header() {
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
                return new Header();
            }
            if (i2 != 4) {
                if (i2 != 5) {
                    if (i2 != 6) {
                        throw null;
                    }
                    Parser<aMt> messageSchema = PARSER;
                    if (messageSchema == null) {
                        // Locks on the class so only one thread creates the parser; the second
                        // null check catches a parser published while this thread waited.
                        synchronized (Header.class) {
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
            // ProfileBuilder2's constructor passes Header.DEFAULT_INSTANCE to Builder, so this is
            // Header's builder.
            return new ProfileBuilder2((byte) 0);
        }
        Object[] objArr = {"", "", "", ""};
        Header defaultInstance = DEFAULT_INSTANCE;
        return new RawMessageInfo(defaultInstance,
                "",
                objArr);
    }
    static {
        // Must run before any invokeOperation call, because codes 3, 5, 6 and 7 all use
        // DEFAULT_INSTANCE.
        Header header = new Header();
        DEFAULT_INSTANCE = header;
        GeneratedMessageLite.registerDefaultInstance(Header.class, header);
    }
}
