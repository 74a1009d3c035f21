/*
 * Message type with a string id_ and two int fields whose schema array ends with the
 * TierRangeCheck verifier singleton. asInterface reports it as initialized and builds that schema
 * from the default instance. It also creates new instances and SessionInfoBuilders, returns the
 * shared default and lazily builds one parser. The default is created and then registered when the
 * class loads.
 */
package app.network;

import com.google.protobuf.Parser;

public final class SessionInfo extends GeneratedMessageLite {
    static final SessionInfo defaultInstance = new SessionInfo();
    private static volatile Parser<aMt> parser;
    private String id_ = "";
    private int limit_;
    private int flags_;

    // Runtime hook chosen by method code: 0 init state, 2 schema, 3 new instance, 4 builder, 5 default, 6 parser
    @Override
    protected final Object asInterface(int position, Object obj) {
        switch (position - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The verifier is the shared TierRangeCheck singleton, so building the schema
                // allocates no verifier.
                Object[] objArr = {"", "", "", TierRangeCheck.INSTANCE};
                SessionInfo sessionInfo = defaultInstance;
                return new RawMessageInfo(sessionInfo, "", objArr);
            case 3:
                return new SessionInfo();
            case 4:
                // Each call returns a new SessionInfoBuilder.
                return new SessionInfoBuilder((byte) 0);
            case 5:
                return defaultInstance;
            case 6:
                // The volatile field is read once and rechecked under the class lock, so only one
                // parser is built even on concurrent first calls.
                Parser<aMt> currentParser = parser;
                if (currentParser == null) {
                    synchronized (SessionInfo.class) {
                        currentParser = parser;
                        if (currentParser == null) {
                            currentParser = new DefaultInstanceBasedParser(defaultInstance);
                            parser = currentParser;
                        }
                    }
                }
                return currentParser;
            default:
                throw null;
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(SessionInfo.class, defaultInstance);
    }

    private SessionInfo() {
    }
}
