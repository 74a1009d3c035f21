/*
 * Describes a message holding a LocationInfo, a Converter and a bit mask; its schema info names
 * DetailedRecord.class among string entries. A DEFAULT_INSTANCE is built and registered at class
 * load. asInterface returns, per operation code, that default, a new Series, a SeriesBuilder, the
 * schema info or a parser made once.
 */
package app.network;

import com.google.protobuf.Parser;

public final class Series extends GeneratedMessageLite {
    private static volatile Parser<aMt> logs;
    static final Series DEFAULT_INSTANCE = new Series();

    static {
        GeneratedMessageLite.registerDefaultInstance(Series.class, DEFAULT_INSTANCE);
    }

    private int bitField0;
    /**
     * No initializer, so this starts as null in every new instance, unlike the Converter field
     * below it.
     */
    private LocationInfo last;
    private Converter averages = Converters.EMPTY;

    private Series() {
    }

    // Returns the object for the requested operation: init flag, message info, new instance, builder, default instance or parser.
    @Override
    protected final Object asInterface(int i, Object obj) {
        // Minus one shifts codes: i == 7 gives the parser; i == 2 and codes outside 1 to 7 reach
        // throw null, a NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", DetailedRecord.class, ""});
            case 3:
                return new Series();
            case 4:
                return new SeriesBuilder((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Locked recheck of the volatile field keeps at most one LazyParser stored.
                Parser<aMt> parser = logs;
                Parser<aMt> result = parser;
                if (parser == null) {
                    synchronized (Series.class) {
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
