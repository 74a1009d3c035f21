/*
 * Protobuf-lite message with one boolean and two string fields, whose default instance is built
 * and registered when the class loads. asInterface is its only runtime hook. By request code it
 * returns the initialized flag, schema info, a fresh record, a NamedFlagRecordBuilder, the
 * default, or a parser that is made once under a class lock.
 */
package app.network;

import com.google.protobuf.Parser;

public final class NamedFlagRecord
        extends GeneratedMessageLite {
    static final NamedFlagRecord DEFAULT_INSTANCE = new NamedFlagRecord();
    private static volatile Parser<aMt> parser;
    private int bitField0;
    private boolean enabled;
    /**
     * Both strings begin non-null, so an unset field holds an empty string rather than null.
     */
    private String label = "";
    private String name = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(NamedFlagRecord.class, DEFAULT_INSTANCE);
    }

    private NamedFlagRecord() {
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
                Object[] arrn = new Object[]{"", "", "", ""};
                NamedFlagRecord namedFlagRecord = DEFAULT_INSTANCE;
                return new RawMessageInfo(namedFlagRecord, "", arrn);
            }
            case 3: {
                return new NamedFlagRecord();
            }
            case 4: {
                return new NamedFlagRecordBuilder((byte) 0);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: 
        }
        // The recheck inside the synchronized block keeps two racing threads from each publishing
        // their own parser.
        Parser<aMt> localParser = parser;
        if (localParser == null) {
            synchronized (NamedFlagRecord.class) {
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
