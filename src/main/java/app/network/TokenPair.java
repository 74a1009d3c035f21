/*
 * Message of two strings, key and value, both starting empty, with no bit field. dispatch returns
 * a fixed byte, message info, a new TokenPair, a TokenInfoBuilder, the registered default instance
 * or a lazily built parser.
 */
package app.network;

import com.google.protobuf.Parser;

public final class TokenPair extends GeneratedMessageLite {
    static final TokenPair defaultInstance;
    private static volatile Parser<aMt> parser;
    String key_ = "";
    String value_ = "";

    static {
        // Created and registered during class initialisation, before dispatch or any builder can
        // reference it.
        defaultInstance = new TokenPair();
        GeneratedMessageLite.registerDefaultInstance(TokenPair.class, defaultInstance);
    }

    private TokenPair() {
    }

    // Method ids are offset by one; id 2 and unknown ids are unsupported.
    @Override
    protected final Object dispatch(int method, Object obj) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(defaultInstance, "", new Object[]{"", ""});
            case 3:
                return new TokenPair();
            case 4:
                return new TokenInfoBuilder((byte) 0);
            case 5:
                return defaultInstance;
            case 6:
                Parser<aMt> localParser = parser;
                // The unlocked check comes first; the lock is taken only while the parser is still
                // null.
                if (localParser == null) {
                    synchronized (TokenPair.class) {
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
        // Unmatched ids fall out of the switch and throw a NullPointerException.
        throw null;
    }
}
