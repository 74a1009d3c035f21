/*
 * Describes a message holding two doubles, a long and three byte-string fields, plus a bit mask,
 * all given as seven string entries in its schema info. A DEFAULT_INSTANCE is built and registered
 * at class load. asInterface returns, by operation code, that default, a new Measurement, a
 * MeasurementBuilder started from it, the schema info or a parser created once.
 */
package app.network;

import com.google.protobuf.Parser;

public final class Measurement extends GeneratedMessageLite {
    private static volatile Parser<aMt> logs;
    static final Measurement DEFAULT_INSTANCE = new Measurement();

    static {
        GeneratedMessageLite.registerDefaultInstance(Measurement.class, DEFAULT_INSTANCE);
    }

    private int bitField0;
    private double maximum;
    private double minimum;
    private long timestamp;
    /**
     * Each of the three byte-string fields starts at ByteString.EMPTY, so a new or default
     * Measurement holds that shared value in them, while its numeric fields start at zero.
     */
    private ByteString name = ByteString.EMPTY;
    private ByteString kind = ByteString.EMPTY;
    private ByteString unit = ByteString.EMPTY;

    private Measurement() {
    }

    // Returns the object for the requested operation: init flag, message info, new instance, builder, default instance or parser.
    @Override
    protected final Object asInterface(int i, Object obj) {
        // Shifted by one: i == 4 makes a new Measurement; i == 2 and codes outside 1 to 7 reach
        // throw null, a NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", ""});
            case 3:
                return new Measurement();
            case 4:
                return new MeasurementBuilder((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The class lock is entered only while the volatile field is null; the recheck
                // inside stops a second LazyParser from being stored.
                Parser<aMt> parser = logs;
                Parser<aMt> result = parser;
                if (parser == null) {
                    synchronized (Measurement.class) {
                        result = logs;
                        if (result == null) {
                            result = new LazyParser(DEFAULT_INSTANCE);
                            logs = result;
                        }
                    }
                }

                return result;
            default:
                throw null;
        }
    }
}
