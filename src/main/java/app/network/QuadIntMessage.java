/*
 * Message with three int code fields whose asInterface switch returns a constant init byte, a
 * RawMessageInfo, new instances, a QuadIntBuilder, the shared default or a parser created on first
 * use.
 */
package app.network;

import com.google.protobuf.Parser;

public final class QuadIntMessage extends GeneratedMessageLite {
    static final QuadIntMessage DEFAULT_INSTANCE =
            new QuadIntMessage();
    private static volatile Parser<aMt> PARSER;
    private int bitField0;
    private int codeA;
    private int codeB;
    private int codeC;

    static {
        // Registration relies on static order: DEFAULT_INSTANCE is assigned above, before this
        // block runs.
        GeneratedMessageLite.registerDefaultInstance(QuadIntMessage.class, DEFAULT_INSTANCE);
    }

    private QuadIntMessage() {
    }

    @Override
    protected final Object asInterface(
            int method,
            Object arg
    ) {
        // Subtracting one maps method 1 to case 0 and method 7 to case 6; there is no case 1, so
        // method 2 throws.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] info = {"", "", "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE,
                        "",
                        info);
            case 3:
                return new QuadIntMessage();
            case 4:
                return new QuadIntBuilder((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<aMt> localParser = PARSER;
                // The unlocked read comes first so that later calls skip synchronization.
                if (localParser == null) {
                    synchronized ((QuadIntMessage.class)) {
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
