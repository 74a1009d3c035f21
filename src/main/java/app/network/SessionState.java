/*
 * Message with two LabelInfo2 parts, a ClientInfo, four strings, a Location2, a double ratio, a
 * LabelInfo and a bit field. The getters for fallback, header and metadata substitute each type's
 * DEFAULT_INSTANCE when the reference is null. hasName and hasTitle test bits 0 and 1. dispatch
 * returns a fixed byte, message info, a new SessionState, a SessionStateBuilder2, the registered
 * default or a parser built once under the class lock.
 */
package app.network;

import com.google.protobuf.Parser;

public final class SessionState extends GeneratedMessageLite {
    static final SessionState defaultInstance;
    private static volatile Parser<aMt> parser;
    int bits;
    private LabelInfo2 fallback_;
    private LabelInfo2 header_;
    private ClientInfo metadata_;
    private String name_ = "";
    String title_ = "";
    String label_ = "";
    private String path_ = "";
    Location2 settings_;
    double ratio_;
    LabelInfo options_;

    public final LabelInfo2 getFallback() {
        // Uses DEFAULT_INSTANCE, so an unset fallback reads as that shared object rather than
        // null.
        return this.fallback_ == null ? LabelInfo2.DEFAULT_INSTANCE : this.fallback_;
    }

    public final boolean hasName() {
        // Mask 1; for example bits = 2 makes this false while hasTitle returns true.
        return (this.bits & 1) != 0;
    }

    public final boolean hasTitle() {
        return (this.bits & 2) != 0;
    }

    public final LabelInfo2 getHeader() {
        return this.header_ == null ? LabelInfo2.DEFAULT_INSTANCE : this.header_;
    }

    public final ClientInfo getMetadata() {
        // The same null-to-default pattern, using ClientInfo's shared instance.
        return this.metadata_ == null ? ClientInfo.DEFAULT_INSTANCE : this.metadata_;
    }

    static {
        defaultInstance = new SessionState();
        GeneratedMessageLite.registerDefaultInstance(SessionState.class, defaultInstance);
    }

    private SessionState() {
    }

    // Method ids are offset by one; id 2 and unknown ids are unsupported.
    @Override
    protected final Object dispatch(int method, Object obj) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(defaultInstance, "", new Object[]{"", "", "", "", "", "", "", "", "", "", ""});
            case 3:
                return new SessionState();
            case 4:
                return new SessionStateBuilder2((byte) 0);
            case 5:
                return defaultInstance;
            case 6:
                Parser<aMt> localParser = parser;
                if (localParser == null) {
                    synchronized (SessionState.class) {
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
        throw null;
    }
}
