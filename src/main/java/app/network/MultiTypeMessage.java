/*
 * Message holding one value in an Object slot tagged by an int case. Its asInterface gives the
 * runtime a RawMessageInfo naming FlagsMessage3, EmptyMessage2 and BoolLongMessage, plus new
 * instances, a MultiTypeBuilder, the default and a lazily built parser.
 */
package app.network;

import com.google.protobuf.Parser;

public final class MultiTypeMessage extends GeneratedMessageLite {
    static final MultiTypeMessage DEFAULT_INSTANCE
            = new MultiTypeMessage();
    private static volatile Parser<aMt> PARSER;
    private Object value;
    /**
     * Starts at 0 while value starts null, so a fresh instance pairs case 0 with a null value.
     */
    private int valueCase = 0;

    static {
        // Comes after DEFAULT_INSTANCE is built, so registration receives the real instance rather
        // than null.
        GeneratedMessageLite.registerDefaultInstance(MultiTypeMessage.class, DEFAULT_INSTANCE);
    }

    private MultiTypeMessage() {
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
                Object[] info = {"", "", FlagsMessage3.class, EmptyMessage2.class, BoolLongMessage.class};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", info);
            case 3:
                return new MultiTypeMessage();
            case 4:
                return new MultiTypeBuilder((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<aMt> localParser = PARSER;
                if (localParser == null) {
                    synchronized ((MultiTypeMessage.class)) {
                        localParser = PARSER;
                        if (localParser == null) {
                            localParser = new LazyParser(DEFAULT_INSTANCE);
                            PARSER = localParser;
                        }
                    }
                }
                return localParser;
            default:
                // Method 2 and any unhandled method throw a NullPointerException through throw
                // null.
                throw null;
        }
    }
}
