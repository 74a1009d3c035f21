package app.network;

import com.google.protobuf.Parser;

public final class ResultMessage2 extends MessageBase {
    private static volatile Parser<aMt> PARSER;
    static final ResultMessage2 DEFAULT_INSTANCE = new ResultMessage2();
    /**
     * These have no private modifier, so other app.network classes can set code and its bits
     * directly.
     */
    int bitField0;
    int code;
    private int count;
    private boolean success;

    static {
        MessageBase.registerDefaultInstance(ResultMessage2.class, DEFAULT_INSTANCE);
    }

    private ResultMessage2() {
    }

    /**
     * The cast must match the StatusMessageBuilder that case 4 builds, or it throws
     * ClassCastException.
     */
    public static StatusMessageBuilder newBuilder() {
        return (StatusMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // 0: initialized flag, 2: schema info, 3: new message, 4: new builder, 5: default instance, 6: parser
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // FlagVerifier2, which accepts only 0 or 1, sits third in the array, between
                // strings.
                Object[] objArr = {"", "", FlagVerifier2.INSTANCE, "", ""};
                ResultMessage2 resultMessage2 = DEFAULT_INSTANCE;
                return new SchemaInfo(resultMessage2, "", objArr);
            case 3:
                return new ResultMessage2();
            case 4:
                return new StatusMessageBuilder((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<aMt> parser = PARSER;
                if (parser == null) {
                    synchronized (ResultMessage2.class) {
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
