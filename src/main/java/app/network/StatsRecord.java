/*
 * Message class with fourteen fields plus a bit field: two longs, nine ints, a float, and two
 * ByteStrings that start as ByteString.EMPTY. A default instance is created and registered when
 * the class loads. asInterface returns it, fresh records, fresh StatsBuilder objects, the layout,
 * or a parser. PolicyOptions names StatsRecord.class in its own layout.
 */
package app.network;

import com.google.protobuf.Parser;

public final class StatsRecord extends GeneratedMessageLite {

    private StatsRecord() {}

    static final StatsRecord DEFAULT_INSTANCE;
    static {
        StatsRecord instance = new StatsRecord();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(StatsRecord.class, instance);
    }

    private int bitField0;
    private long maxNanos;
    private int failures;
    private int retries;
    private float ratio;
    private int status;
    private int sampleCount;
    private int count;
    private int priority;
    private int minNanos;
    private long totalNanos;
    private int sizeBytes;
    private ByteString payload = ByteString.EMPTY;
    private int level;
    private ByteString extra = ByteString.EMPTY;

    private static volatile Parser<aMt> PARSER;

    @Override
protected final  Object asInterface(int op, Object schema) {
        // Op 1 maps to tag 0 and returns the byte 1. Op 3 maps to tag 2 and builds a new layout
        // array and RawMessageInfo on each call.
        int tag = op - 1;
        switch (tag) {
            case 0: return (byte) 1;
            case 2: {
                Object[] layout = new Object[] {
                    "",
                    "",

                    "",

                    "",

                    "",

                    "",

                    "",

                    "",

                    "",

                    "",

                    "",

                    "",

                    "",

                    "",

                    "",

                };
                return new RawMessageInfo(DEFAULT_INSTANCE,
                    "",
                    layout);
            }
            case 3: return new StatsRecord();
            case 4: return new StatsBuilder((byte) 0);
            case 5: return DEFAULT_INSTANCE;
            case 6: {
                Parser<aMt> parser = PARSER;
                // The lock is taken only while PARSER is still null, and the re-read inside makes
                // racing threads share one LazyParser.
                if (parser == null) {
                    synchronized (StatsRecord.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LazyParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default: throw null;
        }
    }
}
