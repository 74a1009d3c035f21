/*
 * Message type holding a presence bit mask, a boolean, an int, a list, a converter and a string,
 * built on GeneratedMessageLite. One default instance is created and registered at class load.
 * dispatch serves that instance, new empty instances, ProtoMessageElevenBuilder objects seeded
 * from it, and a lazily made parser shared by all threads.
 */
package app.network;

import com.google.protobuf.Parser;

public final class ProtoMessageEleven extends GeneratedMessageLite {
    private static volatile Parser<aMt> parser;
    static final ProtoMessageEleven DEFAULT_INSTANCE;
    private int bitField;
    private boolean flag;
    private int fieldI;
    /**
     * Starts at the shared EmptyLists.EMPTY_LIST constant rather than a list allocated per
     * instance.
     */
    private ListField listE = EmptyLists.EMPTY_LIST;
    private Converter converter = Converters.DEFAULT;
    /**
     * Starts non-null, so reading an unset name yields a string rather than null.
     */
    private String nameG = "";

    static {
        ProtoMessageEleven protoMessageEleven = new ProtoMessageEleven();
        DEFAULT_INSTANCE = protoMessageEleven;
        GeneratedMessageLite.registerDefaultInstance(ProtoMessageEleven.class, protoMessageEleven);
    }

    private ProtoMessageEleven() {
    }

    // Answers the operation selected by i: message info, new instance, builder, default instance or parser.
    @Override
    protected final Object dispatch(int i, Object argument) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                // Selector 2 and any selector outside 1 to 7 end here; throw null raises a
                // NullPointerException.
                throw null;
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", ""});
            case 3:
                return new ProtoMessageEleven();
            case 4:
                return new ProtoMessageElevenBuilder((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Reads the volatile field once, and only while it is still null does the thread
                // lock the class and re-check, so only one parser is created.
                Parser<aMt> messageSchema = parser;
                if (messageSchema == null) {
                    synchronized (ProtoMessageEleven.class) {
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
