/*
 * Message with an int code and a LocationInfo; its asInterface switch serves the runtime with a
 * constant init byte, a RawMessageInfo carrying ZeroToThreeVerifierA, new instances, a
 * ContentBuilder2, the default and a parser built once.
 */
package app.network;

import com.google.protobuf.Parser;

public final class ContentMessage extends GeneratedMessageLite {
    static final ContentMessage DEFAULT_INSTANCE
            = new ContentMessage();
    private static volatile Parser<aMt> PARSER;
    private int bitField0;
    private int code;
    private LocationInfo location;

    static {
        GeneratedMessageLite.registerDefaultInstance(ContentMessage.class, DEFAULT_INSTANCE);
    }

    private ContentMessage() {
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
                // The array's only non-string entry is ZeroToThreeVerifierA, which accepts 0 to 3
                // and rejects everything else.
                Object[] info = {"", "", "", ZeroToThreeVerifierA.INSTANCE};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", info);
            case 3:
                return new ContentMessage();
            case 4:
                return new ContentBuilder2((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<aMt> localParser = PARSER;
                // Fast path without locking once PARSER has been published.
                if (localParser == null) {
                    synchronized ((ContentMessage.class)) {
                        localParser = PARSER;
                        if (localParser == null) {
                            localParser = new LazyParser(DEFAULT_INSTANCE);
                            PARSER = localParser;
                        }
                    }
                }
                return localParser;
            default:
                // Method 2, and any method outside 1 to 7, ends here; throw null raises a
                // NullPointerException.
                throw null;
        }
    }
}
