package app.network;

import com.google.protobuf.Parser;

public final class HeaderMessage extends GeneratedMessageLite {
    static final HeaderMessage DEFAULT_INSTANCE;
    private static volatile Parser<aMt> parser;
    private int bitField0;
    private boolean enabled;
    private boolean visible;

    static {
        HeaderMessage headerMessage = new HeaderMessage();
        DEFAULT_INSTANCE = headerMessage;
        GeneratedMessageLite.RemoteActionCompatParcelizer(HeaderMessage.class, headerMessage);
    }

    private HeaderMessage() {
    }

    @Override
    protected final Object asInterface(int i, Object obj) {
        Parser<aMt> messageSchema;
        // Codes are shifted down by one. So code 1 returns the byte 1, while code 2 has no case
        // and reaches default, where throw null raises a NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", ""};
                HeaderMessage headerMessage = DEFAULT_INSTANCE;
                return new MessageInfo(headerMessage, "", objArr);
            case 3:
                return new HeaderMessage();
            case 4:
                return new FlagsMessageParser((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<aMt> messageSchema2 = parser;
                if (messageSchema2 == null) {
                    synchronized (HeaderMessage.class) {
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
