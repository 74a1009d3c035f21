/*
 * Protobuf-lite message of six int and two float fields, registered as a default instance when the
 * class loads. Its asInterface answers the runtime's numbered requests: a constant initialized
 * flag, schema info, a new record, a LayoutRecordBuilder, the default record, or a parser that is
 * built lazily and shared.
 */
package app.network;

import com.google.protobuf.Parser;

public final class LayoutRecord
        extends GeneratedMessageLite {
    static final LayoutRecord DEFAULT_INSTANCE = new LayoutRecord();
    private static volatile Parser<aMt> parser;
    private int bitField0;
    private int gravity;
    private int height;
    private int left;
    private int padding;
    private float spacing;
    private int top;
    private float weight;
    private int width;

    static {
        GeneratedMessageLite.registerDefaultInstance(LayoutRecord.class, DEFAULT_INSTANCE);
    }

    private LayoutRecord() {
    }

    @Override
    protected final Object asInterface(int n, Object object) {
        // Request n maps to case n - 1; for example, n = 5 returns a LayoutRecordBuilder and n = 6
        // returns the default instance.
        switch (n - 1) {
            default: {
                throw null;
            }
            case 0: {
                return (byte) 1;
            }
            case 2: {
                Object[] arrn = new Object[]{"", "", "", "", "", "", "", "", ""};
                LayoutRecord layoutRecord = DEFAULT_INSTANCE;
                return new RawMessageInfo(layoutRecord, "", arrn);
            }
            case 3: {
                return new LayoutRecord();
            }
            case 4: {
                return new LayoutRecordBuilder((byte) 0);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: 
        }
        Parser<aMt> localParser = parser;
        // Only a caller that finds no parser takes the lock; once the parser is published, later
        // calls return it without locking.
        if (localParser == null) {
            synchronized (LayoutRecord.class) {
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
