/*
 * Protobuf-lite message that gathers many nested messages (Profile, Grid, Theme, Viewport and
 * others) with a few ints, a boolean and a primitive list. invokeOperation gives the library its
 * default instance, new instances, a SessionBuilder seeded from DEFAULT_INSTANCE, a schema with
 * two enum verifiers, and a parser created once and cached. The static block must set
 * DEFAULT_INSTANCE before any of these paths run.
 */
package app.network;

import com.google.protobuf.Parser;

public final class Session extends GeneratedMessageLite {

    private static volatile Parser<aMt> PARSER;

    private Profile profile;
    private ProtoMessageThree protoThree;
    private int width;
    private ProtoMessageTwo protoTwo;
    private PrimitiveList items;
    private Grid grid;
    private Content content;
    private Footer layout;
    private int count;
    private boolean enabled;
    private SingleValueRecord record;
    private MetricsMessage metrics;
    private int depth;
    private ConnectorSet connectors;
    private FlagsMessage flags;
    private Viewport viewport;

    private int weight;
    private Theme theme;
    private int bitField0;
    private int height;

    static final Session DEFAULT_INSTANCE;

    private Session() {
        // Only the list is initialised here; nested messages stay null and ints start at 0, so a
        // new Session never exposes a null items list.
        this.items = PrimitiveArrayList.EMPTY_LIST;
    }

    // Operation codes: 1 initialized flag, 3 message info, 4 new message, 5 builder, 6 default instance, 7 parser.
    @Override
    protected final Object invokeOperation(int i, Object obj) {
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 != 2) {
            if (i2 == 3) {
                return new Session();
            }
            if (i2 != 4) {
                if (i2 != 5) {
                    if (i2 != 6) {
                        throw null;
                    }
                    Parser<aMt> messageSchema = PARSER;
                    if (messageSchema == null) {
                        synchronized (Session.class) {
                            messageSchema = PARSER;
                            if (messageSchema == null) {
                                messageSchema = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = messageSchema;
                            }
                        }
                    }
                    return messageSchema;
                }
                return DEFAULT_INSTANCE;
            }
            return new SessionBuilder((byte) 0);
        }
        // Twenty-two entries. EventVerifier here accepts only 0 to 4, and SessionFieldVerifier
        // sits two slots earlier; both are tied to positions the info string expects.
        Object[] objArr = {"", "", SessionFieldVerifier.INSTANCE, "", EventVerifier.INSTANCE, "", "", "",
                "", "", "", "", "", "", "", "", "", "", "", "", "", ""
        };
        Session defaultInstance = DEFAULT_INSTANCE;
        return new RawMessageInfo(defaultInstance,
                "",
                objArr);
    }

    static {
        Session session = new Session();
        DEFAULT_INSTANCE = session;
        GeneratedMessageLite.registerDefaultInstance(Session.class, session);
    }
}
