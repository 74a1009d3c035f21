/*
 * Message type with a presence bit mask and two int fields that ProtoMessageNineBuilder writes
 * directly. The class creates and registers its default instance at load time. newBuilder casts
 * the result of that instance's createBuilder, and dispatch selector 5 yields a
 * ProtoMessageNineBuilder.
 */
package app.network;

import com.google.protobuf.Parser;

public final class ProtoMessageNine extends GeneratedMessageLite {
    private static volatile Parser<aMt> parser;
    static final ProtoMessageNine DEFAULT_INSTANCE;
    /**
     * Package-private so ProtoMessageNineBuilder, in the same package, can set presence bits and
     * values in place.
     */
    int bitField;
    int fieldE;
    int fieldF;

    static {
        ProtoMessageNine protoMessageNine = new ProtoMessageNine();
        DEFAULT_INSTANCE = protoMessageNine;
        GeneratedMessageLite.registerDefaultInstance(ProtoMessageNine.class, protoMessageNine);
    }

    private ProtoMessageNine() {
    }

    public static ProtoMessageNineBuilder newBuilder() {
        // The cast holds only while the builder path yields a ProtoMessageNineBuilder; if dispatch
        // returned another builder type, this line would throw ClassCastException.
        return (ProtoMessageNineBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    // Answers the operation selected by i: message info, new instance, builder, default instance or parser.
    @Override
    protected final Object dispatch(int i, Object argument) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new ProtoMessageNine();
            case 4:
                return new ProtoMessageNineBuilder((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Lazy, thread-shared parser: checked without a lock, then re-checked under the
                // class lock before one is created from DEFAULT_INSTANCE.
                Parser<aMt> messageSchema = parser;
                if (messageSchema == null) {
                    synchronized (ProtoMessageNine.class) {
                        messageSchema = parser;
                        if (messageSchema == null) {
                            messageSchema = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            parser = messageSchema;
                        }
                    }
                }
                return messageSchema;
        }
    }
}
