/*
 * Message type with a presence bit mask and four int fields on GeneratedMessageLite. Class loading
 * creates and registers the default instance. dispatch returns that instance, builds empty
 * instances and ProtoMessageThreeBuilder objects, and lazily creates a parser shared by every
 * caller. The message metadata carries three IntChecker singletons among its entries.
 */
package app.network;

import com.google.protobuf.Parser;

public final class ProtoMessageThree extends GeneratedMessageLite {
    private static volatile Parser<aMt> parser;
    static final ProtoMessageThree DEFAULT_INSTANCE;
    private int bitField;
    private int fieldE;
    private int fieldF;
    private int fieldG;
    private int fieldH;

    static {
        ProtoMessageThree protoMessageThree = new ProtoMessageThree();
        DEFAULT_INSTANCE = protoMessageThree;
        GeneratedMessageLite.registerDefaultInstance(ProtoMessageThree.class, protoMessageThree);
    }

    private ProtoMessageThree() {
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
                // The checkers in this array accept 0 to 4, 0 to 4 and 0 to 3, in that order, and
                // any other int fails their check.
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ZeroToFourCheckerOne.INSTANCE, "", ZeroToFourCheckerTwo.INSTANCE, "",
                        ZeroToThreeCheckerTwo.INSTANCE, ""});
            case 3:
                return new ProtoMessageThree();
            case 4:
                return new ProtoMessageThreeBuilder((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<aMt> messageSchema = parser;
                if (messageSchema == null) {
                    // Only the first thread to find the parser unset builds it; the re-read under
                    // the lock makes later threads reuse it.
                    synchronized (ProtoMessageThree.class) {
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
