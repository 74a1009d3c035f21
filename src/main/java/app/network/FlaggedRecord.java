/*
 * Protobuf-lite message holding an active flag, an attempt count, a serial number and a nested
 * Request3 message. Static setup creates and registers the default instance before any request
 * arrives. asInterface then serves the runtime by request code, and the parser it returns is
 * created on first demand and reused afterwards.
 */
package app.network;

import com.google.protobuf.Parser;

public final class FlaggedRecord
        extends GeneratedMessageLite {
    static final FlaggedRecord DEFAULT_INSTANCE = new FlaggedRecord();
    private static volatile Parser<aMt> parser;
    private boolean active;
    private int attempts;
    private int bitField0;
    private long serial;
    private Request3 request;

    static {
        // Must follow the DEFAULT_INSTANCE initializer in source order, or a null instance would
        // be registered.
        GeneratedMessageLite.registerDefaultInstance(FlaggedRecord.class, DEFAULT_INSTANCE);
    }

    private FlaggedRecord() {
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
                Object[] arrn = new Object[]{"", "", "", "", ""};
                FlaggedRecord flaggedRecord = DEFAULT_INSTANCE;
                return new RawMessageInfo(flaggedRecord, "", arrn);
            }
            case 3: {
                return new FlaggedRecord();
            }
            case 4: {
                return new FlaggedRecordBuilder((byte) 0);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: 
        }
        // A single volatile read serves the fast path; the recheck under the lock stops a second
        // LazyParser from replacing the first.
        Parser<aMt> localParser = parser;
        if (localParser == null) {
            synchronized (FlaggedRecord.class) {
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
