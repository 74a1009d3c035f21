/*
 * Message class carrying a session token string that starts empty, plus a bit field. It serves as
 * the response type of the session call descriptor, and its numbered dispatch supplies instances,
 * a builder, the default instance and a lazily shared parser.
 */
package app.network;

import com.google.protobuf.Parser;

public final class SessionInfo2 extends GeneratedMessageLite {
    private static volatile Parser<aMt> PARSER;
    static final SessionInfo2 DEFAULT_INSTANCE;
    private int bitField0;
    String sessionToken;

    @Override
    protected final Object dispatch(int i, Object obj) {
        // Codes map one-based onto the cases: 1 gives the byte 1, 3 message info with two entries,
        // 4 a new instance, 5 a builder, 6 the default and 7 the parser.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[]{"", ""};
                return new MessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new SessionInfo2();
            case 4:
                return new SessionInfo2Builder((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<aMt> messageSchema;
                Parser<aMt> parser = PARSER;
                if (parser == null) {
                    synchronized (SessionInfo2.class) {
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
        // The instance is built and registered at class load, before any builder can read
        // DEFAULT_INSTANCE.
        SessionInfo2 sessionInfo2 = new SessionInfo2();
        DEFAULT_INSTANCE = sessionInfo2;
        GeneratedMessageLite.registerDefaultInstance(SessionInfo2.class, sessionInfo2);
    }

    private SessionInfo2() {
        this.sessionToken = "";
    }
}
