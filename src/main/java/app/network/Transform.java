/*
 * Protobuf-lite message with two floats, a long, two TransformPart and two TransformItem nested
 * messages, and a bit field. invokeOperation answers the library's operation codes with the shared
 * default instance, a new message, a TransformBuilder, an eight-entry schema, or a parser built
 * once under the class lock. The static block sets and registers DEFAULT_INSTANCE, which the
 * schema and parser both read.
 */
package app.network;

import com.google.protobuf.Parser;

public final class Transform extends GeneratedMessageLite {

    private static volatile Parser<aMt> PARSER;
    static final Transform DEFAULT_INSTANCE;

    private int bitField0;
    private float firstValue;
    private float secondValue;
    /**
     * Nested parts and items start null in a new Transform.
     */
    private TransformPart firstPart;
    private TransformPart secondPart;
    private TransformItem firstItem;
    private TransformItem secondItem;
    private long longValue;

    private Transform() {
    }

    // Operation codes: 1 initialized flag, 3 message info, 4 new message, 5 builder, 6 default instance, 7 parser.
    @Override
    protected final Object invokeOperation(int i, Object obj) {
        // Code 2 (i2 == 1) has no branch below and, like any code past 7, ends at throw null with
        // a NullPointerException.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 != 2) {
            if (i2 == 3) {
                return new Transform();
            }
            if (i2 != 4) {
                if (i2 != 5) {
                    if (i2 != 6) {
                        throw null;
                    }
                    Parser<aMt> messageSchema = PARSER;
                    if (messageSchema == null) {
                        synchronized (Transform.class) {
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
            return new TransformBuilder((byte) 0);
        }
        Object[] objArr = {"", "", "", "", "", "", "", ""};
        Transform defaultInstance = DEFAULT_INSTANCE;
        return new RawMessageInfo(defaultInstance,
                "",
                objArr);
    }
    static {
        Transform transform = new Transform();
        DEFAULT_INSTANCE = transform;
        GeneratedMessageLite.registerDefaultInstance(Transform.class, transform);
    }
}
