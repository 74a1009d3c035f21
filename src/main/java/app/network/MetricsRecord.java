/*
 * Message class with five long fields, a float ratio, a boolean, two int fields, a ByteString
 * payload and a bit field. The default instance is registered at class load. asInterface returns
 * it, new records, new MetricsBuilder objects, the layout, or a shared parser.
 */
package app.network;

import com.google.protobuf.Parser;

public final class MetricsRecord extends GeneratedMessageLite {

    private MetricsRecord() {}

    static final MetricsRecord DEFAULT_INSTANCE;
    static {
        MetricsRecord instance = new MetricsRecord();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(MetricsRecord.class, instance);
    }

    private int bitField0;
    private long timestamp;
    private int type;
    private long durationNanos;
    private long bytesIn;
    private long bytesOut;
    private long errors;
    private float ratio;
    private boolean healthy;
    private int code;
    private ByteString payload = ByteString.EMPTY;

    private static volatile Parser<aMt> PARSER;

    @Override
protected final  Object asInterface(int op, Object schema) {
        int tag = op - 1;
        switch (tag) {
            case 0: return (byte) 1;
            case 2: {
                // The layout array includes FiveValueVerifier.VERIFIER, an IntChecker accepting
                // only 0 to 4. The array is passed with DEFAULT_INSTANCE to RawMessageInfo, and a
                // new one is built on every call.
                Object[] layout = new Object[] {
                    "",
                    "",

                    "",

                    FiveValueVerifier.VERIFIER,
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
            case 3: return new MetricsRecord();
            case 4: return new MetricsBuilder((byte) 0);
            case 5: return DEFAULT_INSTANCE;
            case 6: {
                Parser<aMt> parser = PARSER;
                // Only a caller that finds PARSER null takes the lock; later calls return the
                // stored parser without locking.
                if (parser == null) {
                    synchronized (MetricsRecord.class) {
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
