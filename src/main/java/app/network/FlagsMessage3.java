/*
 * Message with two boolean fields whose asInterface switch, indexed by method minus one, returns a
 * constant init byte, a RawMessageInfo, new instances, a FlagsBuilder4, the default instance or a
 * parser created on first request.
 */
package app.network;

import com.google.protobuf.Parser;

public final class FlagsMessage3 extends GeneratedMessageLite {
    private static volatile Parser<aMt> PARSER;
    static final FlagsMessage3 DEFAULT_INSTANCE
            = new FlagsMessage3();
    private int bitField0;
    private boolean enabled;
    private boolean flag;

    static {
        // Must stay below the DEFAULT_INSTANCE declaration, because static code runs in order and
        // would otherwise register null.
        GeneratedMessageLite.registerDefaultInstance(FlagsMessage3.class, DEFAULT_INSTANCE);
    }

    private FlagsMessage3() {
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
                return new FlagsMessage3();
            case 4:
                return new FlagsBuilder4((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<aMt> localParser = PARSER;
                if (localParser == null) {
                    // Locks on the class object so concurrent first calls agree on one parser; the
                    // recheck below keeps a second thread from replacing it.
                    synchronized ((FlagsMessage3.class)) {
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
