/*
 * Protobuf-lite message pairing an int code with a nested TimingRecord3, registered as a default
 * instance when the class loads. The runtime calls asInterface with request codes to obtain schema
 * info, new instances, a NestedRecordBuilder, the default, or a parser that is created lazily and
 * shared.
 */
package app.network;

import com.google.protobuf.Parser;

public final class NestedRecord
        extends GeneratedMessageLite {
    static final NestedRecord DEFAULT_INSTANCE = new NestedRecord();
    private static volatile Parser<aMt> parser;
    private int bitField0;
    private int code;
    private TimingRecord3 detail;

    static {
        GeneratedMessageLite.registerDefaultInstance(NestedRecord.class, DEFAULT_INSTANCE);
    }

    private NestedRecord() {
    }

    @Override
    protected final Object asInterface(int n, Object object) {
        switch (n - 1) {
            default: {
                throw null;
            }
            case 0: {
                return (byte) 1;
            }
            case 2: {
                // EnumVerifierUpTo1.INSTANCE among these entries accepts only 0 or 1; check(2)
                // returns false.
                Object[] arrn = new Object[]{"", "", EnumVerifierUpTo1.INSTANCE, ""};
                NestedRecord nestedRecord = DEFAULT_INSTANCE;
                return new RawMessageInfo(nestedRecord, "", arrn);
            }
            case 3: {
                return new NestedRecord();
            }
            case 4: {
                return new NestedRecordBuilder((byte) 0);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: 
        }
        // Double-checked locking: the volatile field makes a parser published by one thread
        // visible to the others.
        Parser<aMt> localParser = parser;
        if (localParser == null) {
            synchronized (NestedRecord.class) {
                localParser = parser;
                if (localParser == null) {
                    localParser = new LazyParser(DEFAULT_INSTANCE);
                    parser = localParser;
                }
            }
        }
        return localParser;
    }
}
