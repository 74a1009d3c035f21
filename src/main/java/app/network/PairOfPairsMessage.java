/*
 * Message holding two PairMessage2 values, first and second, plus a memoized initialization byte.
 * Its asInterface switch reads the byte for method 1 and records it for method 2 and other
 * unhandled methods. Other methods yield a RawMessageInfo, new instances, a PairOfPairsBuilder,
 * the default or a parser built once.
 */
package app.network;

import com.google.protobuf.Parser;

public final class PairOfPairsMessage
        extends GeneratedMessageLite {
    static final PairOfPairsMessage DEFAULT_INSTANCE
            = new PairOfPairsMessage();
    private static volatile Parser<aMt> PARSER;
    private int bitField0;
    private PairMessage2 first;
    private PairMessage2 second;
    /**
     * A value of 2 marks that nothing has been recorded yet; method 1 returns it unchanged until
     * the default branch writes 0 or 1.
     */
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(PairOfPairsMessage.class, DEFAULT_INSTANCE);
    }

    private PairOfPairsMessage() {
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
                return new PairOfPairsMessage();
            case 4:
                return new PairOfPairsBuilder((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<aMt> localParser = PARSER;
                if (localParser == null) {
                    synchronized ((PairOfPairsMessage.class)) {
                        localParser = PARSER;
                        if (localParser == null) {
                            localParser = new LazyParser(DEFAULT_INSTANCE);
                            PARSER = localParser;
                        }
                    }
                }
                return localParser;
            // For instance, a call with method 9 and a non-null arg stores 1 and returns null
            // instead of throwing.
            default:
                // Every other index stores the initialization state.
                memoizedIsInitialized = (arg == null ? (byte) 0 : (byte) 1);
                return null;
        }
    }
}
