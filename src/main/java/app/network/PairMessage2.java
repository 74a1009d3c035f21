/*
 * Message with two int codes and a memoized initialization byte. Its asInterface switch reads that
 * byte for method 1 and writes it for method 2 and any method outside 1 to 7. Other methods return
 * a RawMessageInfo, new instances, a PairBuilder, the default or a lazily built parser.
 */
package app.network;

import com.google.protobuf.Parser;

public final class PairMessage2 extends GeneratedMessageLite {
    static final PairMessage2 DEFAULT_INSTANCE
            = new PairMessage2();
    private static volatile Parser<aMt> PARSER;
    private int bitField0;
    private int codeA;
    private int codeB;
    /**
     * A value of 2 means nothing has been recorded yet; method 1 returns 2 until the default
     * branch replaces it with 0 or 1.
     */
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(PairMessage2.class, DEFAULT_INSTANCE);
    }

    private PairMessage2() {
    }

    @Override
    protected final Object asInterface(
            int method,
            Object arg
    ) {
        switch (method - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                Object[] info = {"", "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", info);
            case 3:
                return new PairMessage2();
            case 4:
                return new PairBuilder((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<aMt> localParser = PARSER;
                if (localParser == null) {
                    synchronized ((PairMessage2.class)) {
                        localParser = PARSER;
                        if (localParser == null) {
                            localParser = new LazyParser(DEFAULT_INSTANCE);
                            PARSER = localParser;
                        }
                    }
                }
                return localParser;
            // Example: method 2 with a null arg stores 0 and returns null, so a later method 1
            // returns 0; a non-null arg stores 1.
            default:
                // Every other index stores the initialization state.
                memoizedIsInitialized = (arg == null ? (byte) 0 : (byte) 1);
                return null;
        }
    }
}
