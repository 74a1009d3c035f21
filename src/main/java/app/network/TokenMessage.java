package app.network;

import com.google.protobuf.Parser;

public final class TokenMessage extends MessageBase {
    /**
     * This precedes the static block, so registration sees the constructed instance rather than
     * null.
     */
    static final TokenMessage DEFAULT_INSTANCE = new TokenMessage();
    private static volatile Parser<aMt> PARSER;
    private int bitField0;
    private int length;

    static {
        MessageBase.registerDefaultInstance(TokenMessage.class, DEFAULT_INSTANCE);
    }

    private TokenMessage() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // 0: initialized flag, 2: schema info, 3: new message, 4: new builder, 5: default instance, 6: parser
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", ""};
                TokenMessage tokenMessage = DEFAULT_INSTANCE;
                return new SchemaInfo(tokenMessage, "", objArr);
            case 3:
                return new TokenMessage();
            case 4:
                return new TokenBuilderSmall((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<aMt> parser = PARSER;
                // The check is repeated under the class lock, so concurrent first calls still
                // create exactly one parser.
                if (parser == null) {
                    synchronized (TokenMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }
}
