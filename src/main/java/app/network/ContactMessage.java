/*
 * Carries two nested message fields, phone of type LocationInfo and email of type Photos, both
 * null until set, inside a lite protobuf message. Its asInterface method serves the base class's
 * requests by case code and hands out ContactBuilder as the builder. The default instance is
 * created and registered in the static block.
 */
package app.network;

import com.google.protobuf.Parser;

public final class ContactMessage extends GeneratedMessageLite {

    static final ContactMessage DEFAULT_INSTANCE;

    private static volatile Parser<aMt> parser;

    private int bitField;

    private LocationInfo phone;

    private Photos email;

    private ContactMessage() {
    }

    // Dispatches on (method - 1): 0 init flag, 2 schema, 3 new instance, 4 builder, 5 default, 6 parser.
    @Override
    protected final Object asInterface(
            int method,
            Object argument) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                // Method 2 maps to case 1 and shares this branch with every unlisted code; throw
                // null raises a NullPointerException, so neither ever returns.
                throw null;
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new ContactMessage();
            case 4:
                return new ContactBuilder((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Reads the volatile field once into a local, so the fast path, where the parser
                // is already set, takes no lock.
                Parser<aMt> messageSchema = parser;
                Parser<aMt> messageSchema2;
                if (messageSchema == null) {
                    synchronized (ContactMessage.class) {
                        messageSchema2 = parser;
                        if (messageSchema2 == null) {
                            messageSchema2 = new LazyParser(DEFAULT_INSTANCE);
                            parser = messageSchema2;
                        }
                    }
                    messageSchema = messageSchema2;
                }
                return messageSchema;
        }
    }

    static {
        ContactMessage defaultInstance = new ContactMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.RemoteActionCompatParcelizer(ContactMessage.class,
                defaultInstance);
    }
}
