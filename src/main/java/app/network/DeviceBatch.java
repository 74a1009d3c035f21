/*
 * Message holding four Session2 references, a label string, a private LabelInfo2 stamp and a
 * presence bit field. getStamp returns the shared LabelInfo2 default in place of null when no
 * stamp is set. dispatch serves new instances, a builder, the registered default and a parser that
 * is created once and then reused.
 */
package app.network;

import com.google.protobuf.Parser;

public final class DeviceBatch extends GeneratedMessageLite {
    static final DeviceBatch defaultInstance;
    private static volatile Parser<aMt> parser;
    int bits;
    Session2 end_;
    Session2 first_;
    String label_ = "";
    private LabelInfo2 stamp_;
    Session2 start_;
    Session2 last_;

    /**
     * Callers can chain on the result without a null check, but an unset stamp and a stored
     * default stamp look the same here.
     */
    public final LabelInfo2 getStamp() {
        return this.stamp_ == null ? LabelInfo2.defaultInstance : this.stamp_;
    }

    static {
        defaultInstance = new DeviceBatch();
        GeneratedMessageLite.registerDefaultInstance(DeviceBatch.class, defaultInstance);
    }

    private DeviceBatch() {
    }

    // Method ids are offset by one; id 2 and unknown ids are unsupported.
    @Override
    protected final Object dispatch(int method, Object obj) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(defaultInstance, "", new Object[]{"", "", "", "", "", "", ""});
            case 3:
                return new DeviceBatch();
            case 4:
                return new DeviceBatchBuilder((byte) 0);
            case 5:
                return defaultInstance;
            case 6:
                Parser<aMt> localParser = parser;
                if (localParser == null) {
                    synchronized (DeviceBatch.class) {
                        localParser = parser;
                        // Rechecked under the lock so concurrent first calls store only one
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
}
