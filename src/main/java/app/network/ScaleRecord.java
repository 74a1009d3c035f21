/*
 * Protobuf-lite message with one float and three int fields; its default instance is registered
 * when the class loads, and TypeRegistry's schema entries name this class. asInterface dispatches
 * on request code. Its builder request yields an ImageDefaultType, and its parser is created
 * lazily and shared.
 */
package app.network;

import com.google.protobuf.Parser;

public final class ScaleRecord
        extends GeneratedMessageLite {
    static final ScaleRecord DEFAULT_INSTANCE = new ScaleRecord();
    private static volatile Parser<aMt> parser;
    private int bitField0;
    private float scaleFactor;
    private int valueA;
    private int valueB;
    private int valueC;

    static {
        GeneratedMessageLite.registerDefaultInstance(ScaleRecord.class, DEFAULT_INSTANCE);
    }

    private ScaleRecord() {
    }

    @Override
    protected final Object asInterface(int n, Object object) {
        switch (n - 1) {
            default: {
                throw null;
            }
            case 0: {
                // Returns the constant 1 for the initialized query; unlike SettingsRoot, nothing
                // is memoized per instance.
                return (byte) 1;
            }
            case 2: {
                Object[] arrn = new Object[]{"", "", "", "", ""};
                ScaleRecord scaleRecord = DEFAULT_INSTANCE;
                return new RawMessageInfo(scaleRecord, "", arrn);
            }
            case 3: {
                return new ScaleRecord();
            }
            case 4: {
                return new ImageDefaultType((byte) 0);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: 
        }
        Parser<aMt> localParser = parser;
        // Locking happens only while no parser exists; the inner recheck keeps a single
        // LazyParser.
        if (localParser == null) {
            synchronized (ScaleRecord.class) {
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
