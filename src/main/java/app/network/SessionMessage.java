package app.network;

import com.google.protobuf.Parser;

public final class SessionMessage extends MessageBase {
    private static volatile Parser<aMt> PARSER;
    static final SessionMessage DEFAULT_INSTANCE = new SessionMessage();
    int bitField0;
    int count;
    /**
     * This holds a nested ResponseMessage; it is null until assigned, since there is no
     * initializer.
     */
    ResponseMessage items;
    int type;

    static {
        MessageBase.registerDefaultInstance(SessionMessage.class, DEFAULT_INSTANCE);
    }

    private SessionMessage() {}

    /**
     * The cast assumes createBuilder yields the SessionBuilder that case 4 makes; otherwise
     * ClassCastException.
     */
    public static SessionBuilder newBuilder() {
        return (SessionBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // 0: initialized flag, 2: schema info, 3: new message, 4: new builder, 5: default instance, 6: parser
        switch (i - 1) {
            case 0:
                // Byte.valueOf(1) returns the same value the other message classes get by
                // autoboxing (byte) 1.
                return Byte.valueOf((byte) 1);
            case 2:
                SessionMessage sessionMessage = DEFAULT_INSTANCE;
                // SessionTypeEnumVerifier, which accepts 0 to 4, and SessionTypeVerifier, which
                // accepts 0 to 3, occupy fixed positions in the array.
                return new SchemaInfo(sessionMessage, "", new Object[]{"", "", SessionTypeEnumVerifier.INSTANCE, "", "", SessionTypeVerifier.INSTANCE});
            case 3:
                return new SessionMessage();
            case 4:
                return new SessionBuilder((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<aMt> defaultInstanceBasedParser = PARSER;
                if (defaultInstanceBasedParser == null) {
                    synchronized (SessionMessage.class) {
                        defaultInstanceBasedParser = PARSER;
                        if (defaultInstanceBasedParser == null) {
                            defaultInstanceBasedParser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = defaultInstanceBasedParser;
                        }
                    }
                }
                return defaultInstanceBasedParser;
            default:
                throw null;
        }
    }
}
