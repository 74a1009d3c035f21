package app.network;

import com.google.protobuf.Parser;

public final class LabelMessage2 extends MessageBase {
    /**
     * This is initialized before the static block runs, because static initializers execute in
     * textual order.
     */
    static final LabelMessage2 DEFAULT_INSTANCE = new LabelMessage2();
    private static volatile Parser<aMt> PARSER;
    private int bitField0;
    private String label = "";
    private int priority;

    static {
        MessageBase.registerDefaultInstance(LabelMessage2.class, DEFAULT_INSTANCE);
    }

    /**
     * Only this class creates instances: the default, and the fresh ones returned by case 3.
     */
    private LabelMessage2() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // 0: initialized flag, 2: schema info, 3: new message, 4: new builder, 5: default instance, 6: parser
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", ""};
                LabelMessage2 labelMessage2 = DEFAULT_INSTANCE;
                return new SchemaInfo(labelMessage2, "", objArr);
            case 3:
                return new LabelMessage2();
            case 4:
                return new LabelBuilderSmall((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<aMt> parser = PARSER;
                // The field is read a second time inside the lock, so a parser set by a racing
                // thread is reused rather than replaced.
                if (parser == null) {
                    synchronized (LabelMessage2.class) {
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
