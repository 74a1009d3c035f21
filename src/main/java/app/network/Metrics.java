/*
 * Protobuf-lite message with many scalar fields (ints, longs, a float, a boolean), four repeated
 * fields held as ProtobufList, and a bit field. invokeOperation gives the library its default
 * instance, new instances, a ProtoMessageFourBuilder, a RawMessageInfo schema and a parser cached
 * after first use. The constructor fills every list, so a fresh or default message never holds a
 * null list.
 */
package app.network;

import com.google.protobuf.Parser;

public final class Metrics extends GeneratedMessageLite {

    private static volatile Parser<aMt> PARSER;

    private ProtobufList labels;
    private int cols;
    private long count;
    private int kind;
    private long start;
    private int level;
    private int layers;
    private int slots;
    private int rows;
    private float scale;
    private ProtobufList tags;

    private ProtobufList values;
    private int stride;
    private long end;
    private int lanes;
    private int bitField0;
    private long timestamp;
    private ProtobufList keys;

    private boolean visible;

    static final Metrics DEFAULT_INSTANCE;

    private Metrics() {
        // All four lists share this one EMPTY_LIST reference. Fields not set here start at Java
        // defaults (0, 0L, 0f, false).
        ProtobufList emptyList = ProtobufArrayList.EMPTY_LIST;

        this.keys = emptyList;
        this.values = emptyList;
        this.labels = emptyList;
        this.tags = emptyList;
    }

    // Operation codes: 1 initialized flag, 3 message info, 4 new message, 5 builder, 6 default instance, 7 parser.
    @Override
    protected final Object invokeOperation(int i, Object obj) {
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 != 2) {
            if (i2 == 3) {
                return new Metrics();
            }
            if (i2 != 4) {
                if (i2 != 5) {
                    if (i2 != 6) {
                        throw null;
                    }
                    Parser<aMt> messageSchema = PARSER;
                    if (messageSchema == null) {
                        synchronized (Metrics.class) {
                            messageSchema = PARSER;
                            if (messageSchema == null) {
                                messageSchema = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = messageSchema;
                            }
                        }
                    }
                    return messageSchema;
                }
                return DEFAULT_INSTANCE;
            }
            return new ProtoMessageFourBuilder((byte) 0);
        }
        // Besides name slots, the array carries MetricsVerifier for an enum field, plus
        // MetricsEntry.class twice and FlagsMessage4.class, which tell the runtime the message
        // types to create for those fields. Keep them in step with the info string.
        Object[] objArr = {"", "", MetricsVerifier.INSTANCE, "", "", "", "", "", "", "", MetricsEntry.class, "", MetricsEntry.class, "", "", "", "", "", "", "", "", FlagsMessage4.class, ""};
        Metrics defaultInstance = DEFAULT_INSTANCE;
        return new RawMessageInfo(defaultInstance,
                "",
                objArr);
    }
    static {
        Metrics metrics = new Metrics();
        DEFAULT_INSTANCE = metrics;
        GeneratedMessageLite.registerDefaultInstance(Metrics.class, metrics);
    }
}
