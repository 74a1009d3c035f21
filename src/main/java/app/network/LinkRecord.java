/*
 * Message with two Session2 references, a tag string, a private LabelInfo2 owner and a bit field.
 * getOwner returns the LabelInfo2 default instead of null when no owner is stored. dispatch hands
 * out new instances, a LinkRecordBuilder, the registered default and a parser that all callers
 * share once it is first created.
 */
package app.network;

import com.google.protobuf.Parser;

public final class LinkRecord extends GeneratedMessageLite {
    static final LinkRecord defaultInstance;
    private static volatile Parser<aMt> parser;
    int bits;
    Session2 begin_;
    Session2 finish_;
    private LabelInfo2 owner_;
    String tag_ = "";

    /**
     * Returns a shared object when unset, so an identity comparison with
     * LabelInfo2.defaultInstance detects the unset case.
     */
    public final LabelInfo2 getOwner() {
        return this.owner_ == null ? LabelInfo2.defaultInstance : this.owner_;
    }

    static {
        defaultInstance = new LinkRecord();
        GeneratedMessageLite.registerDefaultInstance(LinkRecord.class, defaultInstance);
    }

    private LinkRecord() {
    }

    // Method ids are offset by one; id 2 and unknown ids are unsupported.
    @Override
    protected final Object dispatch(int method, Object obj) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(defaultInstance, "", new Object[]{"", "", "", "", ""});
            case 3:
                return new LinkRecord();
            case 4:
                return new LinkRecordBuilder((byte) 0);
            case 5:
                return defaultInstance;
            case 6:
                Parser<aMt> localParser = parser;
                if (localParser == null) {
                    synchronized (LinkRecord.class) {
                        localParser = parser;
                        // The second null check under the lock keeps a single LazyParser even when
                        // threads race.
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
