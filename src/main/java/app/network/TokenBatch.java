/*
 * Message holding a TokenInfo, key and value strings, and a bit field. dispatch maps ids to a
 * fixed byte, message info, a new TokenBatch, a ThemeBuilder2, the registered default instance or
 * a parser created at most once and then shared.
 */
package app.network;

import com.google.protobuf.Parser;

public final class TokenBatch extends GeneratedMessageLite {
    static final TokenBatch defaultInstance;
    /**
     * Volatile so the double-checked creation below publishes a fully constructed parser.
     */
    private static volatile Parser<aMt> parser;
    int bits;
    TokenInfo info_;
    String key_ = "";
    String value_ = "";

    static {
        defaultInstance = new TokenBatch();
        GeneratedMessageLite.registerDefaultInstance(TokenBatch.class, defaultInstance);
    }

    private TokenBatch() {
    }

    // Method ids are offset by one; id 2 and unknown ids are unsupported.
    @Override
    protected final Object dispatch(int method, Object obj) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(defaultInstance, "", new Object[]{"", "", "", ""});
            case 3:
                return new TokenBatch();
            case 4:
                return new ThemeBuilder2((byte) 0);
            case 5:
                return defaultInstance;
            case 6:
                // Read into a local once so the volatile field is not read again after the check.
                Parser<aMt> localParser = parser;
                if (localParser == null) {
                    synchronized (TokenBatch.class) {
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
        // throw null raises a NullPointerException for every unmatched id.
        throw null;
    }
}
