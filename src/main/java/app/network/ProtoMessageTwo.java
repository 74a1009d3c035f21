/*
 * Message type with a presence bit mask, an int, a boolean and a long, extending
 * GeneratedMessageLite. It creates and registers its default instance when loaded. dispatch
 * answers metadata requests, makes empty instances and ProtoMessageTwoBuilder objects, and lazily
 * builds one shared parser from the default instance.
 */
package app.network;

import com.google.protobuf.Parser;

public final class ProtoMessageTwo extends GeneratedMessageLite {
    private static volatile Parser<aMt> parser;
    static final ProtoMessageTwo DEFAULT_INSTANCE;
    private int bitField;
    private int fieldE;
    private boolean flag;
    private long valueG;

    static {
        ProtoMessageTwo protoMessageTwo = new ProtoMessageTwo();
        DEFAULT_INSTANCE = protoMessageTwo;
        GeneratedMessageLite.registerDefaultInstance(ProtoMessageTwo.class, protoMessageTwo);
    }

    private ProtoMessageTwo() {
    }

    // Answers the operation selected by i: message info, new instance, builder, default instance or parser.
    @Override
    protected final Object dispatch(int i, Object argument) {
        // i runs from 1 to 7, so i = 4 maps to case 3 and returns a fresh empty message.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                // ZeroToTwoCheckerTwo in this array accepts only 0, 1 or 2.
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ZeroToTwoCheckerTwo.INSTANCE, "", ""});
            case 3:
                return new ProtoMessageTwo();
            case 4:
                return new ProtoMessageTwoBuilder((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<aMt> messageSchema = parser;
                // Unlocked fast path first; the locked re-check ensures a single parser even if
                // threads arrive together.
                if (messageSchema == null) {
                    synchronized (ProtoMessageTwo.class) {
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
