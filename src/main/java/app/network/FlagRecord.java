/*
 * Message class holding one int flag and a bit field. Its layout includes ZeroToThreeVerifier2,
 * whose check accepts only 0 to 3. A default instance is registered at class load. asInterface
 * returns it, new records, new FlagRecordBuilder objects, the layout, or a shared parser.
 */
package app.network;

import com.google.protobuf.Parser;

public final class FlagRecord extends GeneratedMessageLite {

    private FlagRecord() {}

    static final FlagRecord DEFAULT_INSTANCE;
    static {
        FlagRecord instance = new FlagRecord();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(FlagRecord.class, instance);
    }

    private int bitField0;
    private int flag;

    private static volatile Parser<aMt> PARSER;

    @Override
protected final  Object asInterface(int op, Object schema) {
        int tag = op - 1;
        switch (tag) {
            case 0: return (byte) 1;
            case 2: {
                Object[] layout = new Object[] {
                    "",
                    "",
                    ZeroToThreeVerifier2.VERIFIER,
                };
                return new RawMessageInfo(DEFAULT_INSTANCE,
                    "",
                    layout);
            }
            case 3: return new FlagRecord();
            case 4: return new FlagRecordBuilder((byte) 0);
            case 5: return DEFAULT_INSTANCE;
            case 6: {
                // Reading the volatile field into a local once keeps the path to a single volatile
                // read after the parser exists.
                Parser<aMt> parser = PARSER;
                if (parser == null) {
                    synchronized (FlagRecord.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LazyParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default: throw null;
        }
    }
}
