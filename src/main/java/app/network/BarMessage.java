/*
 * Defines a lite protocol-buffer message with a presence bit field, two float scale values and an
 * int width. The static block builds the single default instance and registers it with
 * GeneratedMessageLite before any other use. asInterface then answers numbered requests from the
 * base class, returning a flag byte, field metadata, new instances, a BarBuilder, the default
 * instance, or a parser that is created once and cached.
 */
package app.network;

import com.google.protobuf.Parser;

public final class BarMessage extends GeneratedMessageLite {
    static final BarMessage DEFAULT_INSTANCE;
    /**
     * Volatile, so the lazily created parser is published safely to threads that read it outside
     * the lock.
     */
    private static volatile Parser<aMt> parser;
    private int bitField0;
    private float scaleX;
    private float scaleY;
    private int width;

    static {
        BarMessage barMessage = new BarMessage();
        DEFAULT_INSTANCE = barMessage;
        GeneratedMessageLite.RemoteActionCompatParcelizer(BarMessage.class, barMessage);
    }

    private BarMessage() {
    }

    @Override
    protected final Object asInterface(int i, Object obj) {
        Parser<aMt> messageSchema;
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", ScaleMode.converter, "", ""};
                BarMessage barMessage = DEFAULT_INSTANCE;
                return new MessageInfo(barMessage, "", objArr);
            case 3:
                return new BarMessage();
            case 4:
                return new BarBuilder((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<aMt> messageSchema2 = parser;
                if (messageSchema2 == null) {
                    synchronized (BarMessage.class) {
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
