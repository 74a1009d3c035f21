package app.network;

import com.google.protobuf.Parser;

public final class NameMessage extends MessageBase {
    /**
     * This is declared ahead of the static block so that registration receives a non-null
     * instance.
     */
    static final NameMessage DEFAULT_INSTANCE = new NameMessage();
    private static volatile Parser<aMt> PARSER;
    private int bitField0;
    private int flags;
    private String name = "";

    static {
        MessageBase.registerDefaultInstance(NameMessage.class, DEFAULT_INSTANCE);
    }

    private NameMessage() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // 0: initialized flag, 2: schema info, 3: new message, 4: new builder, 5: default instance, 6: parser
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", ""};
                NameMessage nameMessage = DEFAULT_INSTANCE;
                return new SchemaInfo(nameMessage, "", objArr);
            case 3:
                return new NameMessage();
            case 4:
                return new NameBuilderSmall((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<aMt> parser = PARSER;
                // Because PARSER is volatile, a parser stored by one thread is fully visible to
                // the others that read it here.
                if (parser == null) {
                    synchronized (NameMessage.class) {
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
