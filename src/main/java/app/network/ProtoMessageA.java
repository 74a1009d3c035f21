/*
 * Protobuf-lite style message with two ProtoChild fields and an int bit field, driven entirely
 * through dynamicMethod. The static block creates the single default instance and registers it
 * with GeneratedMessageLite before anything else can use it. By selector, dynamicMethod returns a
 * byte flag, a MessageInfo schema built on the default instance, a new instance, a new
 * ProtoBuilderB, the default instance, or a parser created once and then shared.
 */
package app.network;

import com.google.protobuf.Parser;

public final class ProtoMessageA
        extends
        GeneratedMessageLite {

    static final ProtoMessageA DEFAULT_INSTANCE;
    private static volatile Parser<aMt> parserCache;
    private ProtoChild firstChild;
    private ProtoChild secondChild;
    private int bitField0;

    static {
        ProtoMessageA defaultInstance = new ProtoMessageA();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                ProtoMessageA.class, defaultInstance);
    }

    /**
     * Private, so in this class only the static block and case 3 create instances.
     */
    private ProtoMessageA() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // The selector is shifted down by one before matching; for example, an i of 7 reaches case
        // 6 and returns the cached parser.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] arr = { "", "", "" };
                ProtoMessageA info = DEFAULT_INSTANCE;
                return new MessageInfo(info, "", arr);
            }
            case 3:
                return new ProtoMessageA();
            case 4:
                return new ProtoBuilderB((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Double-checked locking: the volatile field is read once without a lock and
                // re-read under the class lock only when it is null, so concurrent first calls
                // create just one LazyParser; returning the local avoids a second volatile read.
                Parser<aMt> messageSchema = parserCache;
                if (messageSchema == null) {
                    Parser<aMt> messageSchema2;
                    synchronized (ProtoMessageA.class) {
                        messageSchema2 = parserCache;
                        if (messageSchema2 == null) {
                            messageSchema2 = new LazyParser(DEFAULT_INSTANCE);
                            parserCache = messageSchema2;
                        }
                    }
                    messageSchema = messageSchema2;
                }
                return messageSchema;
            }
            default:
                throw null;
        }
    }
}
