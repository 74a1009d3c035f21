/*
 * Message type carrying a presence bit mask and one int field, on top of GeneratedMessageLite. Its
 * static block builds and registers the default instance before any other use of the class.
 * dispatch hands that instance out, creates empty instances and ProtoMessageSixBuilder objects,
 * and builds a parser on first request.
 */
package app.network;

import com.google.protobuf.Parser;

public final class ProtoMessageSix extends GeneratedMessageLite {
    private static volatile Parser<aMt> parser;
    static final ProtoMessageSix DEFAULT_INSTANCE;
    private int bitField;
    private int fieldE;

    static {
        ProtoMessageSix protoMessageSix = new ProtoMessageSix();
        DEFAULT_INSTANCE = protoMessageSix;
        GeneratedMessageLite.registerDefaultInstance(ProtoMessageSix.class, protoMessageSix);
    }

    private ProtoMessageSix() {
    }

    // Answers the operation selected by i: message info, new instance, builder, default instance or parser.
    @Override
    protected final Object dispatch(int i, Object argument) {
        // Selectors run from 1 to 7; i = 6 reaches case 5 and returns the DEFAULT_INSTANCE object
        // itself.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new ProtoMessageSix();
            case 4:
                return new ProtoMessageSixBuilder((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<aMt> messageSchema = parser;
                // Volatile double-checked locking lets only one thread create the parser, while
                // later calls read it without locking.
                if (messageSchema == null) {
                    synchronized (ProtoMessageSix.class) {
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
