package app.network;

import com.google.protobuf.Parser;

public final class ResponseMessage extends MessageBase {
    private static volatile Parser<aMt> PARSER;
    static final ResponseMessage DEFAULT_INSTANCE = new ResponseMessage();
    /**
     * These fields are package-private, so code in app.network can read and write them without
     * going through a builder.
     */
    int bitField0;
    boolean hasBody;
    boolean hasFooter;
    boolean hasHeader;
    boolean hasStatus;

    static {
        MessageBase.registerDefaultInstance(ResponseMessage.class, DEFAULT_INSTANCE);
    }

    private ResponseMessage() {
    }

    /**
     * The cast expects createBuilder to return a ResponseBuilderSmall, the type case 4 constructs;
     * any other type would throw ClassCastException.
     */
    public static ResponseBuilderSmall newBuilder() {
        return (ResponseBuilderSmall) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // 0: initialized flag, 2: schema info, 3: new message, 4: new builder, 5: default instance, 6: parser
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // Five strings, one per entry, with no class or checker objects mixed in.
                Object[] objArr = {"", "", "", "", ""};
                ResponseMessage responseMessage = DEFAULT_INSTANCE;
                return new SchemaInfo(responseMessage, "", objArr);
            case 3:
                return new ResponseMessage();
            case 4:
                return new ResponseBuilderSmall((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<aMt> parser = PARSER;
                if (parser == null) {
                    synchronized (ResponseMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Selectors with no case, such as i == 2, end in a NullPointerException from throw
                // null.
                throw null;
        }
    }
}
