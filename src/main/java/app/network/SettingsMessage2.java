/*
 * Lite protobuf message with the most fields in this package: a count, two strings, a Converter
 * field and two nested messages, header and footer. asInterface serves the base class by case code
 * and hands out SettingsBuilder as the builder. ContainerMessage's schema array refers to this
 * class.
 */
package app.network;

import com.google.protobuf.Parser;

public final class SettingsMessage2 extends GeneratedMessageLite {

    static final SettingsMessage2 DEFAULT_INSTANCE;

    private static volatile Parser<aMt> parser;

    private int bitField;

    int count;

    /**
     * Private, unlike title, so only this class touches name directly.
     */
    private String name = "";

    String title = "";

    Converter items = Converters.asInterface;

    AddressHolderUnused header;

    /**
     * FooterMessage nests two AddressHolderUnused values, the same type as header.
     */
    FooterMessage footer;

    private SettingsMessage2() {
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
                throw null;
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", ""});
            case 3:
                return new SettingsMessage2();
            case 4:
                return new SettingsBuilder((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<aMt> messageSchema = parser;
                Parser<aMt> messageSchema2;
                if (messageSchema == null) {
                    // Holding the class lock while checking again means at most one LazyParser is
                    // ever stored.
                    synchronized (SettingsMessage2.class) {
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
        SettingsMessage2 defaultInstance = new SettingsMessage2();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.RemoteActionCompatParcelizer(SettingsMessage2.class,
                defaultInstance);
    }
}
