/*
 * Empty protobuf-lite style message with five int fields. A single default instance is built at
 * class load and registered with aMt. asInterface maps a method number to one of several results:
 * the initialization flag, a descriptor object, a new message, a stub, the default instance, or a
 * parser that is created on first request.
 */
package app.network;

import app.network.aMt;
import app.network.aNd;
import com.google.protobuf.Parser;

@Deprecated
public final class ProtoMessage extends aMt {
    static final ProtoMessage DEFAULT_INSTANCE;
    private static volatile Parser<aMt> parser;
    private int flags_;
    private int limit_;
    private int total_;
    private int count_;
    private int offset_;

    @Override
    protected final Object asInterface(int method, Object arg0) {
        // Each number is shifted down by one, so method 1 reaches case 0 and method 7 reaches the
        // parser case. Method 2, and any number not listed, reaches default and throws
        // NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new aNd(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
            case 3:
                return new ProtoMessage();
            case 4:
                return new ProtoStub((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<aMt> messageParser = parser;
                // Double-checked locking: the volatile field is read again under the class lock,
                // so only one LazyParser is stored even when threads race.
                if (messageParser == null) {
                    synchronized (ProtoMessage.class) {
                        messageParser = parser;
                        if (messageParser == null) {
                            messageParser = new LazyParser(DEFAULT_INSTANCE);
                            parser = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                throw null;
        }
    }

    private ProtoMessage() {
    }

    static {
        // The instance is assigned before registration because the descriptor and parser cases
        // both read DEFAULT_INSTANCE.
        ProtoMessage defaultInstance = new ProtoMessage();
        DEFAULT_INSTANCE = defaultInstance;
        aMt.RemoteActionCompatParcelizer(ProtoMessage.class, defaultInstance);
    }
}
