/*
 * Message holding an active flag, three ints, a ClientInfo and a presence bit field. dispatch maps
 * ids to a fixed byte, message info, a new Counter, a new CounterBuilder2, the registered default
 * instance or a parser created once on first demand.
 */
package app.network;

import com.google.protobuf.Parser;

public final class Counter extends GeneratedMessageLite {
    static final Counter defaultInstance;
    /**
     * Volatile, and read once into a local so the fast path needs no lock.
     */
    private static volatile Parser<aMt> parser;
    int bits;
    boolean active_;
    int end_;
    int start_;
    int step_;
    ClientInfo details_;

    static {
        defaultInstance = new Counter();
        GeneratedMessageLite.registerDefaultInstance(Counter.class, defaultInstance);
    }

    private Counter() {
    }

    // Method ids are offset by one; id 2 and unknown ids are unsupported.
    @Override
    protected final Object dispatch(int method, Object obj) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(defaultInstance, "", new Object[]{"", "", "", "", "", ""});
            case 3:
                return new Counter();
            case 4:
                return new CounterBuilder2((byte) 0);
            case 5:
                return defaultInstance;
            case 6:
                Parser<aMt> localParser = parser;
                if (localParser == null) {
                    synchronized (Counter.class) {
                        localParser = parser;
                        if (localParser == null) {
                            localParser = new LazyParser(defaultInstance);
                            parser = localParser;
                        }
                    }
                }
                return localParser;
            default:
                break;
        }
        // Unmatched ids fall out of the switch, and throwing null raises a NullPointerException.
        throw null;
    }
}
