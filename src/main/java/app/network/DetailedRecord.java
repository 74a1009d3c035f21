/*
 * Protobuf-lite message with ten scalar, text and byte fields, set up as a registered default
 * instance when the class loads. The runtime drives it through asInterface. By request code it
 * returns a constant initialized flag, the schema info, a new record, a DetailedRecordBuilder, the
 * default instance, or a parser that is created once and then shared.
 */
package app.network;

import com.google.protobuf.Parser;

public final class DetailedRecord
        extends GeneratedMessageLite {
    static final DetailedRecord DEFAULT_INSTANCE = new DetailedRecord();
    private static volatile Parser<aMt> parser;
    private int bitField0;
    private int count;
    private long duration;
    private boolean enabled;
    private int kind;
    private int priority;
    /**
     * Both text fields start as empty strings and the byte field starts as ByteString.EMPTY, so a
     * fresh record holds no null references.
     */
    private String subtitle = "";
    private String title = "";
    private boolean visible;
    private ByteString verifier = ByteString.EMPTY;
    private float weight;

    static {
        GeneratedMessageLite.registerDefaultInstance(DetailedRecord.class, DEFAULT_INSTANCE);
    }

    private DetailedRecord() {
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
                // The last entry is EnumVerifierUpTo4.INSTANCE, whose check accepts 0 through 4;
                // check(5) returns false.
                Object[] arrobject = new Object[]{"", "", "", "", "", "", "", "", "", "", "", EnumVerifierUpTo4.INSTANCE};
                DetailedRecord detailedRecord = DEFAULT_INSTANCE;
                return new RawMessageInfo(detailedRecord, "", arrobject);
            }
            case 3: {
                return new DetailedRecord();
            }
            case 4: {
                return new DetailedRecordBuilder((byte) 0);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: 
        }
        // Copies the volatile field into a local so the common path costs one volatile read.
        Parser<aMt> localParser = parser;
        if (localParser == null) {
            synchronized (DetailedRecord.class) {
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
