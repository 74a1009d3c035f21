/*
 * Message class holding a LevelSettings, an int code and a bit field. A default instance is
 * registered at class load. asInterface serves numbered requests; its layout includes
 * SessionCodeVerifier.VERIFIER, and new builders come from ListBuilderSmall.
 */
package app.network;

import com.google.protobuf.Parser;

public final class SessionRecord extends GeneratedMessageLite {

    private SessionRecord() {}

    static final SessionRecord DEFAULT_INSTANCE;
    static {
        SessionRecord instance = new SessionRecord();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(SessionRecord.class, instance);
    }

    private int bitField0;
    private LevelSettings settings;
    private int code;

    private static volatile Parser<aMt> PARSER;

    @Override
protected final  Object asInterface(int op, Object schema) {
        // With ops counted from one, op 5 becomes tag 4 and returns a new ListBuilderSmall, and op
        // 3 becomes tag 2 and returns the layout.
        int tag = op - 1;
        switch (tag) {
            case 0: return (byte) 1;
            case 2: {
                Object[] layout = new Object[] {
                    "",
                    "",
                    SessionCodeVerifier.VERIFIER,
                    "",

                };
                return new RawMessageInfo(DEFAULT_INSTANCE,
                    "",
                    layout);
            }
            case 3: return new SessionRecord();
            case 4: return new ListBuilderSmall((byte) 0);
            case 5: return DEFAULT_INSTANCE;
            case 6: {
                Parser<aMt> parser = PARSER;
                if (parser == null) {
                    synchronized (SessionRecord.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LazyParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            // Unhandled tags throw null, which raises a NullPointerException.
            default: throw null;
        }
    }
}
