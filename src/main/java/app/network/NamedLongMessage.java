package app.network;

import com.google.protobuf.Parser;

public final class NamedLongMessage extends GeneratedMessageLite {
    static final NamedLongMessage DEFAULT_INSTANCE;
    private static volatile Parser<aMt> parser;
    private int bitField0;
    private int count;
    private String name = "";
    private long timestamp;

    static {
        NamedLongMessage namedLongMessage = new NamedLongMessage();
        DEFAULT_INSTANCE = namedLongMessage;
        GeneratedMessageLite.RemoteActionCompatParcelizer(NamedLongMessage.class, namedLongMessage);
    }

    private NamedLongMessage() {
    }

    @Override
    protected final Object asInterface(int i, Object obj) {
        Parser<aMt> messageSchema;
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", "", SourceVerifier.INSTANCE, ""};
                NamedLongMessage namedLongMessage = DEFAULT_INSTANCE;
                return new MessageInfo(namedLongMessage, "", objArr);
            case 3:
                return new NamedLongMessage();
            case 4:
                return new NamedLongMessageParser((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Reads the volatile field once, and takes no lock when it is already set.
                // Otherwise the check is repeated inside the class lock, so racing threads create
                // only one LazyParser.
                Parser<aMt> messageSchema2 = parser;
                if (messageSchema2 == null) {
                    synchronized (NamedLongMessage.class) {
                        messageSchema = parser;
                        if (messageSchema == null) {
                            messageSchema = new LazyParser(DEFAULT_INSTANCE);
                            parser = messageSchema;
                        }
                    }
                    return messageSchema;
                }
                return messageSchema2;
            default:
                throw null;
        }
    }
}
