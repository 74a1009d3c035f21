package app.network;

import com.google.protobuf.Parser;

public final class SectionMessage extends GeneratedMessageLite {
    static final SectionMessage DEFAULT_INSTANCE;
    private static volatile Parser<aMt> parser;
    private int bitField0;
    private int kind;
    private int level;
    private String label = "";

    static {
        SectionMessage sectionMessage = new SectionMessage();
        DEFAULT_INSTANCE = sectionMessage;
        GeneratedMessageLite.RemoteActionCompatParcelizer(SectionMessage.class, sectionMessage);
    }

    private SectionMessage() {
    }

    @Override
    protected final Object asInterface(int i, Object obj) {
        Parser<aMt> messageSchema;
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", ScaleVerifier.INSTANCE, "", ""};
                SectionMessage sectionMessage = DEFAULT_INSTANCE;
                return new MessageInfo(sectionMessage, "", objArr);
            // Since the constructor is private, this case and the static block are the only places
            // in the class that create a SectionMessage.
            case 3:
                return new SectionMessage();
            case 4:
                return new TextMessageParser((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<aMt> messageSchema2 = parser;
                if (messageSchema2 == null) {
                    synchronized (SectionMessage.class) {
                        messageSchema = parser;
                        if (messageSchema == null) {
                            messageSchema = new LazyParser(DEFAULT_INSTANCE);
                            parser = messageSchema;
                        }
                    }
                    return messageSchema;
                }
                return messageSchema2;
            default:
                throw null;
        }
    }
}
