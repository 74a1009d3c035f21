package app.network;

import com.google.protobuf.Parser;

public final class ItemMessage2 extends MessageBase {
    static final ItemMessage2 DEFAULT_INSTANCE = new ItemMessage2();
    private static volatile Parser<aMt> PARSER;
    private int bitField0;
    /**
     * Each Converter field starts at the shared Converters.EMPTY, so a fresh message never holds
     * null here.
     */
    private Converter names = Converters.EMPTY;
    private int size;
    private Converter tags = Converters.EMPTY;
    private Converter values = Converters.EMPTY;

    static {
        MessageBase.registerDefaultInstance(ItemMessage2.class, DEFAULT_INSTANCE);
    }

    private ItemMessage2() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // 0: initialized flag, 2: schema info, 3: new message, 4: new builder, 5: default instance, 6: parser
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // LabelMessage2.class and SessionInfo.class are placed at fixed positions between
                // the strings and are passed to SchemaInfo with them.
                Object[] objArr = {"", "", "", "", LabelMessage2.class, "", SessionInfo.class};
                ItemMessage2 itemMessage2 = DEFAULT_INSTANCE;
                return new SchemaInfo(itemMessage2, "", objArr);
            case 3:
                return new ItemMessage2();
            case 4:
                return new ItemBuilderSmall((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<aMt> parser = PARSER;
                // The unsynchronized read covers the common case once the parser exists; only the
                // first callers take the lock.
                if (parser == null) {
                    synchronized (ItemMessage2.class) {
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
