/*
 * Message with a boolean flag and a long value whose asInterface switch serves the runtime with a
 * constant init byte, a RawMessageInfo, new instances, a BoolLongBuilder, the default instance and
 * a cached parser.
 */
package app.network;

import com.google.protobuf.Parser;

public final class BoolLongMessage extends GeneratedMessageLite {
    static final BoolLongMessage DEFAULT_INSTANCE
            = new BoolLongMessage();
    private static volatile Parser<aMt> PARSER;
    private int bitField0;
    private boolean enabled;
    private long value;

    static {
        // Placed after DEFAULT_INSTANCE is assigned, so the registered default is the real object,
        // not null.
        GeneratedMessageLite.registerDefaultInstance(BoolLongMessage.class, DEFAULT_INSTANCE);
    }

    private BoolLongMessage() {
    }

    @Override
    protected final Object asInterface(
            int method,
            Object arg
    ) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] info = {"", "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", info);
            case 3:
                return new BoolLongMessage();
            case 4:
                return new BoolLongBuilder((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<aMt> localParser = PARSER;
                // Double-checked locking: the volatile read skips the lock once PARSER is set, and
                // the second read inside the lock stops two threads from each creating a
                // LazyParser.
                if (localParser == null) {
                    synchronized ((BoolLongMessage.class)) {
                        localParser = PARSER;
                        if (localParser == null) {
                            localParser = new LazyParser(DEFAULT_INSTANCE);
                            PARSER = localParser;
                        }
                    }
                }
                return localParser;
            default:
                throw null;
        }
    }
}
