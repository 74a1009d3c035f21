/*
 * Describes a wide message of twenty-one ints, floats, longs, booleans and one byte-string field,
 * plus a bit mask. Its schema info lists string entries with one validator among them. One
 * DEFAULT_INSTANCE is built and registered at class load. asInterface returns, by operation code,
 * that default, a new Telemetry, a TelemetryBuilder started from it, the schema info or a parser
 * created once.
 */
package app.network;

import com.google.protobuf.Parser;

public final class Telemetry extends GeneratedMessageLite {
    private static volatile Parser<aMt> logs;
    static final Telemetry DEFAULT_INSTANCE = new Telemetry();

    static {
        GeneratedMessageLite.registerDefaultInstance(Telemetry.class, DEFAULT_INSTANCE);
    }

    private int bitField0;
    private int clock;
    private int head;
    private int index;
    private float mode;
    private int offset;
    private float score;
    private long stamp;
    private long tick;
    private int value;
    private int width;
    /**
     * Starts at ByteString.EMPTY; every other field starts at its zero or false default.
     */
    private ByteString tag = ByteString.EMPTY;
    private boolean alpha;
    private boolean beta;
    private int flags;
    private int code;
    private int cursor;
    private boolean axisFlag;
    private boolean gamma;
    private int limit;
    private int label;
    private int status;

    private Telemetry() {
    }

    // Returns the object for the requested operation: init flag, message info, new instance, builder, default instance or parser.
    @Override
    protected final Object asInterface(int i, Object obj) {
        // Shifted by one: i == 1 reaches case 0; i == 2 and codes outside 1 to 7 reach throw null,
        // a NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // Twenty-three entries in all: twenty-two strings and ZeroToTwoValidator2.INSTANCE
                // as the eighteenth, after seventeen strings; a new RawMessageInfo is built on
                // each call.
                return new RawMessageInfo(
                        DEFAULT_INSTANCE,
                        "", new Object[]{
                                "", "", "", "", "", "", "", "", "", "", "", "", "",
                                "", "", "", "", ZeroToTwoValidator2.INSTANCE, "", "", "", "", ""
                        }
                );
            case 3:
                return new Telemetry();
            case 4:
                return new TelemetryBuilder((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Volatile read, then a recheck under the class lock, so at most one LazyParser is
                // ever stored.
                Parser<aMt> parser = logs;
                Parser<aMt> result = parser;
                if (parser == null) {
                    synchronized (Telemetry.class) {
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
