/*
 * Protobuf-lite message carrying a count, a kind and a timestamp, and registered with the runtime
 * as soon as the class loads. The runtime reaches it only through asInterface, where the request
 * code selects schema info, a new empty record, a ViewDefaultType builder, the shared default, or
 * the parser.
 */
package app.network;

import com.google.protobuf.Parser;

public final class CounterRecord2
        extends GeneratedMessageLite {
    static final CounterRecord2 DEFAULT_INSTANCE = new CounterRecord2();
    private static volatile Parser<aMt> parser;
    private int bitField0;
    private int count;
    private int kind;
    private long timestamp;

    static {
        GeneratedMessageLite.registerDefaultInstance(CounterRecord2.class, DEFAULT_INSTANCE);
    }

    private CounterRecord2() {
    }

    @Override
    protected final Object asInterface(int n, Object object) {
        // Codes are shifted down by one, so n = 1 reaches case 0 and n = 7 falls out of the switch
        // to the parser code.
        switch (n - 1) {
            default: {
                throw null;
            }
            case 0: {
                return (byte) 1;
            }
            case 2: {
                // Places CounterKindVerifier.INSTANCE among the schema entries, which pairs that
                // checker with one field.
                Object[] arrn = new Object[]{"", "", CounterKindVerifier.INSTANCE, "", ""};
                CounterRecord2 counterRecord2 = DEFAULT_INSTANCE;
                return new RawMessageInfo(counterRecord2, "", arrn);
            }
            case 3: {
                return new CounterRecord2();
            }
            case 4: {
                return new ViewDefaultType((byte) 0);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: 
        }
        Parser<aMt> localParser = parser;
        if (localParser == null) {
            synchronized (CounterRecord2.class) {
                localParser = parser;
                if (localParser == null) {
                    localParser = new LazyParser(DEFAULT_INSTANCE);
                    parser = localParser;
                }
            }
        }
        return localParser;
    }
}
