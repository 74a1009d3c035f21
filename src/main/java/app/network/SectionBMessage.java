package app.network;

import com.google.protobuf.Parser;

public final class SectionBMessage extends GeneratedMessageLite {
    static final SectionBMessage DEFAULT_INSTANCE;
    private static volatile Parser<aMt> parser;
    private int bitField0;
    private long endTime;
    private int mode;
    private long startTime;

    static {
        SectionBMessage sectionBMessage = new SectionBMessage();
        DEFAULT_INSTANCE = sectionBMessage;
        GeneratedMessageLite.RemoteActionCompatParcelizer(SectionBMessage.class, sectionBMessage);
    }

    private SectionBMessage() {
    }

    @Override
    protected final Object asInterface(int i, Object obj) {
        Parser<aMt> messageSchema;
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // A new MessageInfo is made on every code-3 call; only the parser, not this
                // metadata, is cached in a field.
                Object[] objArr = {"", "", ScaleMode.converter, "", ""};
                SectionBMessage sectionBMessage = DEFAULT_INSTANCE;
                return new MessageInfo(sectionBMessage, "", objArr);
            case 3:
                return new SectionBMessage();
            case 4:
                return new TimingMessageParser((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<aMt> messageSchema2 = parser;
                if (messageSchema2 == null) {
                    synchronized (SectionBMessage.class) {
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
