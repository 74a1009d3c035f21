/*
 * Protocol message class holding a height, a width and a bit field. Its dispatch method answers
 * numbered requests with a flag byte, message info, new instances, builders, the shared default
 * instance or a parser built on first use, and the default instance is created and registered once
 * when the class loads.
 */
package app.network;

import com.google.protobuf.Parser;

public final class ClientInfo extends GeneratedMessageLite {
    private static volatile Parser<aMt> PARSER;
    static final ClientInfo DEFAULT_INSTANCE;
    int bitField0;
    int height;
    int width;

    @Override
    protected final Object dispatch(int i, Object obj) {
        // Codes are one-based, so i = 7 reaches case 6 and returns the parser, while i = 2 has no
        // case and ends in a NullPointerException from throw null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[]{"", "", ""};
                return new MessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ClientInfo();
            case 4:
                return new ClientInfoBuilder((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<aMt> messageSchema;
                Parser<aMt> parser = PARSER;
                if (parser == null) {
                    synchronized (ClientInfo.class) {
                        messageSchema = PARSER;
                        if (messageSchema == null) {
                            messageSchema = new LazyParser(DEFAULT_INSTANCE);
                            PARSER = messageSchema;
                        }
                    }
                    return messageSchema;
                }
                return parser;
            default:
                throw null;
        }
    }

    static {
        ClientInfo clientInfo = new ClientInfo();
        DEFAULT_INSTANCE = clientInfo;
        GeneratedMessageLite.registerDefaultInstance(ClientInfo.class, clientInfo);
    }

    private ClientInfo() {
    }
}
