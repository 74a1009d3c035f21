package app.network;

import com.google.protobuf.Parser;

public final class ToggleMessage extends GeneratedMessageLite {
    static final ToggleMessage DEFAULT_INSTANCE;
    private static volatile Parser<aMt> parser;
    private boolean active;
    private int bitField0;
    private int priority;
    private boolean visible;

    static {
        ToggleMessage toggleMessage = new ToggleMessage();
        DEFAULT_INSTANCE = toggleMessage;
        GeneratedMessageLite.RemoteActionCompatParcelizer(ToggleMessage.class, toggleMessage);
    }

    private ToggleMessage() {
    }

    @Override
    protected final Object asInterface(int i, Object obj) {
        Parser<aMt> messageSchema;
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", "", "", ToggleModeVerifier.INSTANCE};
                ToggleMessage toggleMessage = DEFAULT_INSTANCE;
                return new MessageInfo(toggleMessage, "", objArr);
            case 3:
                return new ToggleMessage();
            case 4:
                return new ToggleMessageParser((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<aMt> messageSchema2 = parser;
                if (messageSchema2 == null) {
                    synchronized (ToggleMessage.class) {
                        messageSchema = parser;
                        if (messageSchema == null) {
                            messageSchema = new LazyParser(DEFAULT_INSTANCE);
                            parser = messageSchema;
                        }
                    }
                    // Returns the local copy rather than re-reading the field, so the value handed
                    // back is the one checked under the lock.
                    return messageSchema;
                }
                return messageSchema2;
            default:
                throw null;
        }
    }
}
