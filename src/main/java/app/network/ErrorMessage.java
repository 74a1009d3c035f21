package app.network;

import com.google.protobuf.Parser;

public final class ErrorMessage extends MessageBase {
    /**
     * This is declared before the static block, so the instance exists when it is registered.
     */
    static final ErrorMessage DEFAULT_INSTANCE = new ErrorMessage();
    private static volatile Parser<aMt> PARSER;
    private int bitField0;
    private int code;
    private int detail;

    static {
        MessageBase.registerDefaultInstance(ErrorMessage.class, DEFAULT_INSTANCE);
    }

    private ErrorMessage() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // 0: initialized flag, 2: schema info, 3: new message, 4: new builder, 5: default instance, 6: parser
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", ""};
                ErrorMessage errorMessage = DEFAULT_INSTANCE;
                return new SchemaInfo(errorMessage, "", objArr);
            case 3:
                return new ErrorMessage();
            case 4:
                // This class's builder type is SessionBuilderSmall, whose constructor passes
                // ErrorMessage's default instance upward.
                return new SessionBuilderSmall((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<aMt> parser = PARSER;
                // The field is checked again under the lock, so two threads racing here still end
                // up with one parser between them.
                if (parser == null) {
                    synchronized (ErrorMessage.class) {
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
