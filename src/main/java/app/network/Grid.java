/*
 * Protobuf-lite message with three ints and a bit field; its invokeOperation switches over the
 * shifted operation code. The same method gives the library a GridBuilder, new instances, the
 * default instance, a schema carrying three enum verifiers, or a cached parser.
 */
package app.network;

import com.google.protobuf.Parser;

public final class Grid extends GeneratedMessageLite {

    private static volatile Parser<aMt> PARSER;

    private int columns;
    private int rows;

    private int bitField0;
    private int gap;

    /**
     * Initialised here rather than in the static block. Textual order runs this before the
     * registration below, so registration never sees null.
     */
    static final Grid DEFAULT_INSTANCE = new Grid();

    private Grid() {
    }

    // Operation codes: 1 initialized flag, 3 message info, 4 new message, 5 builder, 6 default instance, 7 parser.
    @Override
    protected final Object invokeOperation(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The three verifier entries reject out-of-range enum values; LayoutVerifier, for
                // one, accepts only 0 to 3.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ZeroToThreeCheckerOne.INSTANCE, "", ZeroToTwoCheckerOne.INSTANCE, "", LayoutVerifier.INSTANCE});
            case 3:
                return new Grid();
            case 4:
                return new GridBuilder((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<aMt> messageSchema = PARSER;
                if (messageSchema == null) {
                    synchronized (Grid.class) {
                        messageSchema = PARSER;
                        if (messageSchema == null) {
                            messageSchema = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = messageSchema;
                        }
                    }
                }
                return messageSchema;
            default:
                throw null;
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(Grid.class, DEFAULT_INSTANCE);
    }
}
