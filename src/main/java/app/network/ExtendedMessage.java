package app.network;

import com.google.protobuf.Parser;

public final class ExtendedMessage extends MessageBase {
    /**
     * PARSER is declared before DEFAULT_INSTANCE without harm, because it has no initializer and
     * stays null until the parser is first requested.
     */
    private static volatile Parser<aMt> PARSER;
    static final ExtendedMessage DEFAULT_INSTANCE = new ExtendedMessage();
    private int bitField0;
    private int category;
    private long created;
    private long duration;
    private long endTime;
    private long lastSeen;
    private int level;
    private int retries;
    private long startTime;

    static {
        MessageBase.registerDefaultInstance(ExtendedMessage.class, DEFAULT_INSTANCE);
    }

    private ExtendedMessage() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // 0: initialized flag, 2: schema info, 3: new message, 4: new builder, 5: default instance, 6: parser
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // TimeVerifier appears once and the same PriorityVerifier instance appears twice;
                // their positions in the array are significant.
                Object[] objArr = {"", "", "", "", "", TimeVerifier.INSTANCE, "", "", "", PriorityVerifier.INSTANCE, "", PriorityVerifier.INSTANCE};
                ExtendedMessage extendedMessage = DEFAULT_INSTANCE;
                return new SchemaInfo(extendedMessage, "", objArr);
            case 3:
                return new ExtendedMessage();
            case 4:
                // ViewConfigBuilder is the builder type this message hands out.
                return new ViewConfigBuilder((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<aMt> parser = PARSER;
                if (parser == null) {
                    synchronized (ExtendedMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // throw null raises a NullPointerException for any selector without a case, such
                // as i == 2 or i == 8.
                throw null;
        }
    }
}
