/*
 * Message with a private Tag source, token and secret strings, and a bit field. getSource returns
 * Tag's default instance rather than null when no source is set. dispatch serves a fixed byte,
 * message info, new TokenInfo objects, a RouteBuilder, the registered default and a parser created
 * once.
 */
package app.network;

import com.google.protobuf.Parser;

public final class TokenInfo extends GeneratedMessageLite {
    static final TokenInfo defaultInstance;
    private static volatile Parser<aMt> parser;
    private int bits;
    private Tag source_;
    String token_ = "";
    String secret_ = "";

    static {
        defaultInstance = new TokenInfo();
        GeneratedMessageLite.registerDefaultInstance(TokenInfo.class, defaultInstance);
    }

    private TokenInfo() {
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
                return new TokenInfo();
            case 4:
                return new RouteBuilder((byte) 0);
            case 5:
                return defaultInstance;
            case 6:
                Parser<aMt> localParser = parser;
                if (localParser == null) {
                    synchronized (TokenInfo.class) {
                        localParser = parser;
                        // Checked again inside the lock so racing threads keep a single
                        // LazyParser.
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
        throw null;
    }

    public final Tag getSource() {
        // An unset source yields the shared Tag instance, so callers cannot tell it apart from an
        // explicitly stored default.
        return this.source_ == null ? Tag.defaultInstance : this.source_;
    }
}
