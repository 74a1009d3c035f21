/*
 * Message class with a long value, an int unit and a bit field. Its default instance is built and
 * registered at class load. asInterface maps numbered requests to that instance, a new
 * CounterRecord, a new CounterBuilder, a layout, or a lazily made parser.
 */
package app.network;

import com.google.protobuf.Parser;

public final class CounterRecord extends GeneratedMessageLite {

    private CounterRecord() {}

    static final CounterRecord DEFAULT_INSTANCE;
    static {
        CounterRecord instance = new CounterRecord();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(CounterRecord.class, instance);
    }

    private int bitField0;
    private long value;
    private int unit;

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
            case 3: return new CounterRecord();
            case 4: return new CounterBuilder((byte) 0);
            case 5: return DEFAULT_INSTANCE;
            case 6: {
                Parser<aMt> parser = PARSER;
                // Double-checked under the class lock: the volatile field is re-read inside the
                // block, so racing threads install only one LazyParser and all of them see it.
                if (parser == null) {
                    synchronized (CounterRecord.class) {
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
