/*
 * Message type with a presence bit mask and two string fields, extending GeneratedMessageLite. The
 * default instance is created and registered during class initialization and backs the builders
 * and the parser that dispatch returns. Fresh instances come from the private constructor.
 */
package app.network;

import com.google.protobuf.Parser;

public final class ProtoMessageTen extends GeneratedMessageLite {
    private static volatile Parser<aMt> parser;
    static final ProtoMessageTen DEFAULT_INSTANCE;
    private int bitField;
    /**
     * Both strings start non-null, so an unset field reads as an empty string rather than null.
     */
    private String nameE = "";
    private String nameF = "";

    static {
        ProtoMessageTen protoMessageTen = new ProtoMessageTen();
        DEFAULT_INSTANCE = protoMessageTen;
        GeneratedMessageLite.registerDefaultInstance(ProtoMessageTen.class, protoMessageTen);
    }

    private ProtoMessageTen() {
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
                return new ProtoMessageTen();
            case 4:
                return new ProtoMessageTenBuilder((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<aMt> messageSchema = parser;
                if (messageSchema == null) {
                    // Locks on the class object only while the parser is unset; the re-read inside
                    // the lock prevents a second DefaultInstanceParser.
                    synchronized (ProtoMessageTen.class) {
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
