/*
 * Protobuf-lite message storing a sample count, kind and time as two ints and a long. Its default
 * instance is created and registered during class initialization. asInterface hands the runtime
 * whatever a request code selects, including a SampleRecordBuilder and a parser that is built once
 * for all callers.
 */
package app.network;

import com.google.protobuf.Parser;

public final class SampleRecord
        extends GeneratedMessageLite {
    static final SampleRecord DEFAULT_INSTANCE = new SampleRecord();
    private static volatile Parser<aMt> parser;
    private int bitField0;
    private int sampleCount;
    private int sampleKind;
    private long sampleTime;

    static {
        GeneratedMessageLite.registerDefaultInstance(SampleRecord.class, DEFAULT_INSTANCE);
    }

    private SampleRecord() {
    }

    @Override
    protected final Object asInterface(int n, Object object) {
        // With the shift, n = 4 returns a new empty SampleRecord and n = 6 returns
        // DEFAULT_INSTANCE.
        switch (n - 1) {
            default: {
                throw null;
            }
            case 0: {
                return (byte) 1;
            }
            case 2: {
                // The fourth entry, EnumVerifierUpTo2B.INSTANCE, accepts 0 to 2; a value of 3
                // fails its check.
                Object[] arrn = new Object[]{"", "", "", EnumVerifierUpTo2B.INSTANCE, ""};
                SampleRecord sampleRecord = DEFAULT_INSTANCE;
                return new RawMessageInfo(sampleRecord, "", arrn);
            }
            case 3: {
                return new SampleRecord();
            }
            case 4: {
                return new SampleRecordBuilder((byte) 0);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: 
        }
        Parser<aMt> localParser = parser;
        if (localParser == null) {
            synchronized (SampleRecord.class) {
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
