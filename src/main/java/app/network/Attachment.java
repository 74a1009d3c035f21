/*
 * Protocol buffer lite message with one optional value, a Content, stored as the one-of pair value
 * and valueCase. The default instance is registered with the base class at class load, newBuilder
 * reaches AttachmentBuilder through it, and asInterface serves the base class's numbered requests.
 */
package app.network;

import com.google.protobuf.Parser;

public final class Attachment extends GeneratedMessageLite {

    private Attachment() {
    }

    final static Attachment defaultInstance = new Attachment();

    static {
        // Static initializers run in text order, so this runs after defaultInstance is assigned
        // and the base class receives a built instance rather than null.
        GeneratedMessageLite.RemoteActionCompatParcelizer(Attachment.class, defaultInstance);
    }

    /**
     * 0 means no value is set; AttachmentBuilder.setContent sets 1 and puts the Content in value.
     */
    int valueCase = 0;
    Object value;

    public static AttachmentBuilder newBuilder() {
        return (AttachmentBuilder) defaultInstance.invoke();
    }

    // Runtime hook keyed by request number; unknown numbers throw.
    @Override
    protected final Object asInterface(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", Content.class};
                Attachment defaultInstance = Attachment.defaultInstance;
                return new MessageInfo(defaultInstance, "", objArr);
            case 3:
                return new Attachment();
            case 4:
                return new AttachmentBuilder((byte) 0);
            case 5:
                return Attachment.defaultInstance;
            case 6:
                Parser<aMt> parser = Attachment.parser;
                if (parser == null) {
                    synchronized (Attachment.class) {
                        parser = Attachment.parser;
                        if (parser == null) {
                            parser = new LazyParser(Attachment.defaultInstance);
                            Attachment.parser = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    private static volatile Parser<aMt> parser;
}
