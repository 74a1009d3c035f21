/*
 * Message class with a long timestamp, an int kind and a bit field. The default instance is
 * registered at class load. asInterface answers numbered requests with it, new TagRecord objects,
 * new CounterRecordBuilder objects, a layout, or a parser made once.
 */
package app.network;

import com.google.protobuf.Parser;

public final class TagRecord extends GeneratedMessageLite {

    private TagRecord() {}

    static final TagRecord DEFAULT_INSTANCE;
    static {
        TagRecord instance = new TagRecord();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(TagRecord.class, instance);
    }

    private int bitField0;
    private long timestamp;
    private int kind;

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
                    "",
                };
                return new RawMessageInfo(DEFAULT_INSTANCE,
                    "",
                    layout);
            }
            case 3: return new TagRecord();
            // CounterRecordBuilder's constructors pass TagRecord.DEFAULT_INSTANCE to
            // GeneratedBuilder.
            case 4: return new CounterRecordBuilder((byte) 0);
            case 5: return DEFAULT_INSTANCE;
            case 6: {
                Parser<aMt> parser = PARSER;
                if (parser == null) {
                    // Synchronizing on the class means at most one LazyParser is created and
                    // stored in PARSER.
                    synchronized (TagRecord.class) {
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
