/*
 * Message with start and end times as longs and a Request3 value; its asInterface switch returns a
 * constant init byte, a RawMessageInfo, new instances, a TimestampBuilder, the default or a parser
 * built on first request.
 */
package app.network;

import com.google.protobuf.Parser;

public final class TimestampMessage2
        extends GeneratedMessageLite {

    private static volatile Parser<aMt> PARSER;

    static final TimestampMessage2 DEFAULT_INSTANCE =
            new TimestampMessage2();

    private int bitField0;
    private long endTime;
    private Request3 request;
    private long startTime;

    static {
        // Needs DEFAULT_INSTANCE assigned first, which textual static order guarantees here.
        GeneratedMessageLite.registerDefaultInstance(TimestampMessage2.class, DEFAULT_INSTANCE);
    }

    private TimestampMessage2() {
    }

    @Override
    protected final Object asInterface(
            int method,
            Object arg
    ) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] info = {"", "", "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE,
                        "",
                        info);
            case 3:
                return new TimestampMessage2();
            case 4:
                return new TimestampBuilder((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<aMt> localParser = PARSER;
                if (localParser == null) {
                    // Only one thread at a time enters; rereading PARSER inside means a thread
                    // that waited reuses the parser another thread just published.
                    synchronized ((TimestampMessage2.class)) {
                        localParser = PARSER;
                        if (localParser == null) {
                            localParser = new LazyParser(DEFAULT_INSTANCE);
                            PARSER = localParser;
                        }
                    }
                }
                return localParser;
            default:
                // Method 2 and any method above 7 or below 1 raise a NullPointerException.
                throw null;
        }
    }
}
