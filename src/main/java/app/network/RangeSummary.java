/*
 * Message pairing two Counter messages with a presence bit field. dispatch maps ids to a fixed
 * byte, message info, a new RangeSummary, a RangeSummaryBuilder, the registered default instance
 * or a parser built on first use and cached in a volatile field.
 */
package app.network;

import com.google.protobuf.Parser;

public final class RangeSummary extends GeneratedMessageLite {
    static final RangeSummary defaultInstance;
    private static volatile Parser<aMt> parser;
    int bits;
    /**
     * Read directly with no fallback to Counter's default, so an unset value is null.
     */
    Counter high_;
    Counter low_;

    static {
        defaultInstance = new RangeSummary();
        GeneratedMessageLite.registerDefaultInstance(RangeSummary.class, defaultInstance);
    }

    private RangeSummary() {
    }

    // Method ids are offset by one; id 2 and unknown ids are unsupported.
    @Override
    protected final Object dispatch(int method, Object obj) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(defaultInstance, "", new Object[]{"", "", ""});
            case 3:
                return new RangeSummary();
            case 4:
                return new RangeSummaryBuilder((byte) 0);
            case 5:
                return defaultInstance;
            case 6:
                Parser<aMt> localParser = parser;
                if (localParser == null) {
                    synchronized (RangeSummary.class) {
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
        // Unsupported ids end here, where throw null raises a NullPointerException.
        throw null;
    }
}
