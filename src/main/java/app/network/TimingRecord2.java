/*
 * Message class with three long fields named for a start, an end and a duration, plus a bit field.
 * A default instance is registered at class load. Depending on the op, asInterface returns it, new
 * instances, new TimingRecordBuilder2 objects, a layout, or a shared parser.
 */
package app.network;

import com.google.protobuf.Parser;

public final class TimingRecord2 extends GeneratedMessageLite {

    private TimingRecord2() {}

    static final TimingRecord2 DEFAULT_INSTANCE;
    static {
        TimingRecord2 instance = new TimingRecord2();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(TimingRecord2.class, instance);
    }

    private int bitField0;
    private long startTime;
    private long endTime;
    private long duration;

    private static volatile Parser<aMt> PARSER;

    @Override
protected final  Object asInterface(int op, Object schema) {
        // Ops count from one: op 7 becomes tag 6 and returns the parser, while op 2 and any op
        // outside 1 to 7 hit default.
        int tag = op - 1;
        switch (tag) {
            case 0: return (byte) 1;
            case 2: {
                Object[] layout = new Object[] {
                    "",
                    "",

                    "",

                    "",

                };
                return new RawMessageInfo(DEFAULT_INSTANCE,
                    "",
                    layout);
            }
            case 3: return new TimingRecord2();
            case 4: return new TimingRecordBuilder2((byte) 0);
            case 5: return DEFAULT_INSTANCE;
            case 6: {
                Parser<aMt> parser = PARSER;
                // Once PARSER is set, calls skip the lock and return it directly.
                if (parser == null) {
                    synchronized (TimingRecord2.class) {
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
