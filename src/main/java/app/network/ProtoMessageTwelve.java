/*
 * Message type with a presence bit mask, one int field and a list field, on GeneratedMessageLite.
 * A default instance made and registered at class load backs everything dispatch serves, including
 * a ContactBuilder for selector 5 and a parser made once on demand. Its metadata array includes
 * ValidatorHolder.VALIDATOR.
 */
package app.network;

import com.google.protobuf.Parser;

public final class ProtoMessageTwelve extends GeneratedMessageLite {
    private static volatile Parser<aMt> parser;
    static final ProtoMessageTwelve DEFAULT_INSTANCE;
    private int bitField;
    private int fieldF;
    /**
     * Begins as the shared EmptyLists.EMPTY_LIST constant rather than a per-instance list.
     */
    private ListField listE = EmptyLists.EMPTY_LIST;

    static {
        ProtoMessageTwelve protoMessageTwelve = new ProtoMessageTwelve();
        DEFAULT_INSTANCE = protoMessageTwelve;
        GeneratedMessageLite.registerDefaultInstance(ProtoMessageTwelve.class, protoMessageTwelve);
    }

    private ProtoMessageTwelve() {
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
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ValidatorHolder.VALIDATOR, ""});
            case 3:
                return new ProtoMessageTwelve();
            case 4:
                // Builder requests for this message are answered with a ContactBuilder.
                return new ContactBuilder((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<aMt> messageSchema = parser;
                if (messageSchema == null) {
                    // Double-checked creation: the lock is taken only while parser is null, and
                    // the second check keeps it to one instance.
                    synchronized (ProtoMessageTwelve.class) {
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
