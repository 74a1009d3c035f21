/*
 * Message with no declared fields; its asInterface switch serves a constant init byte, a
 * RawMessageInfo built with a null object array, new instances, an EmptyMessageBuilder, the
 * default and a single shared parser.
 */
package app.network;

import com.google.protobuf.Parser;

public final class EmptyMessage2
        extends GeneratedMessageLite {

    private static volatile Parser<aMt> PARSER;

    static final EmptyMessage2 DEFAULT_INSTANCE =
            new EmptyMessage2();

    static {
        // PARSER is declared first but stays null until requested; DEFAULT_INSTANCE must exist
        // before this block registers it, which textual order ensures.
        GeneratedMessageLite.registerDefaultInstance(EmptyMessage2.class, DEFAULT_INSTANCE);
    }

    private EmptyMessage2() {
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
                // Passes null where the other messages pass an object array.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new EmptyMessage2();
            case 4:
                return new EmptyMessageBuilder((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<aMt> localParser = PARSER;
                if (localParser == null) {
                    synchronized ((EmptyMessage2.class)) {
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
