/*
 * Message type with a presence bit mask and five int fields, extending GeneratedMessageLite. A
 * default instance is built once in the static block and registered under ProtoMessageOne.class.
 * dispatch returns it, makes empty instances and ProtoMessageOneBuilder objects, and lazily
 * creates one shared parser from it.
 */
package app.network;

import com.google.protobuf.Parser;

public final class ProtoMessageOne extends GeneratedMessageLite {
    private static volatile Parser<aMt> parser;
    static final ProtoMessageOne DEFAULT_INSTANCE;
    private int bitField;
    private int fieldE;
    private int fieldF;
    private int fieldG;
    private int fieldH;
    private int fieldI;

    static {
        ProtoMessageOne protoMessageOne = new ProtoMessageOne();
        DEFAULT_INSTANCE = protoMessageOne;
        GeneratedMessageLite.registerDefaultInstance(ProtoMessageOne.class, protoMessageOne);
    }

    private ProtoMessageOne() {
    }

    // Answers the operation selected by i: message info, new instance, builder, default instance or parser.
    @Override
    protected final Object dispatch(int i, Object argument) {
        // Shifts the one-based selector to zero-based: i = 5 becomes case 4 and yields a new
        // builder.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", ""});
            case 3:
                return new ProtoMessageOne();
            case 4:
                return new ProtoMessageOneBuilder((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<aMt> messageSchema = parser;
                // The first null test skips locking once the parser exists. The second test, under
                // the lock, covers the case where another thread created it in the meantime.
                if (messageSchema == null) {
                    synchronized (ProtoMessageOne.class) {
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
