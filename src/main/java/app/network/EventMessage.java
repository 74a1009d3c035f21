package app.network;

import com.google.protobuf.Parser;

public final class EventMessage extends MessageBase {
    /**
     * The static block below reads this field, so it has to be declared first.
     */
    static final EventMessage DEFAULT_INSTANCE = new EventMessage();
    private static volatile Parser<aMt> PARSER;
    private int bitField0;
    private int kind;
    private long timestamp;
    private int state;

    static {
        MessageBase.registerDefaultInstance(EventMessage.class, DEFAULT_INSTANCE);
    }

    private EventMessage() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // 0: initialized flag, 2: schema info, 3: new message, 4: new builder, 5: default instance, 6: parser
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // MarkerVerifier, which accepts only 0 through 4, and KindRangeCheck sit at fixed
                // positions among the strings. Moving them changes what SchemaInfo receives.
                Object[] objArr = {"", "", MarkerVerifier.INSTANCE, "", "", KindRangeCheck.INSTANCE};
                EventMessage eventMessage = DEFAULT_INSTANCE;
                return new SchemaInfo(eventMessage, "", objArr);
            case 3:
                return new EventMessage();
            case 4:
                return new EventBuilderSmall((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<aMt> parser = PARSER;
                if (parser == null) {
                    synchronized (EventMessage.class) {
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
