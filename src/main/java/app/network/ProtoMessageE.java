/*
 * Protobuf-lite style message holding an int bit field plus several int and float fields, all
 * handled through dynamicMethod. The static block builds the default instance and registers it
 * with GeneratedMessageLite. By selector, dynamicMethod returns a byte flag, a MessageInfo schema,
 * a new instance, a new ProtoBuilderC, the default instance, or a lazily created parser that all
 * callers then share.
 */
package app.network;

import com.google.protobuf.Parser;

public final class ProtoMessageE
        extends
        GeneratedMessageLite {
    static final ProtoMessageE DEFAULT_INSTANCE;
    private static volatile Parser<aMt> parserCache;
    private int bitField0;
    private int flagsA;
    private int flagsB;
    private int flagsC;
    private int flagsD;
    private float offsetX;
    private float offsetY;
    private float scaleX;
    private float scaleY;

    static {
        ProtoMessageE defaultInstance = new ProtoMessageE();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ProtoMessageE.class, defaultInstance);
    }

    private ProtoMessageE() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // The selector is reduced by one, so i of 1 reaches case 0 and i of 7 reaches case 6.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                // The schema entries are interleaved with the TypeVerifier2, StatusVerifier3 and
                // ProtoFlagsK checkers, so MessageInfo receives those objects together with the
                // other entries; the first two accept only values 0 to 3.
                Object[] objArr = {"", "", "", "", "", "", TypeVerifier2.instance, "", StatusVerifier3.instance, "", ProtoFlagsK.flagsInstance, ""};
                ProtoMessageE messageLite = DEFAULT_INSTANCE;
                return new MessageInfo(messageLite, "", objArr);
            }
            case 3:
                return new ProtoMessageE();
            case 4:
                return new ProtoBuilderC((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Double-checked locking on the volatile cache: the lock is taken only while the
                // cache is null, and the re-read inside it keeps a second thread from replacing
                // the LazyParser the first one stored.
                Parser<aMt> messageSchema = parserCache;
                if (messageSchema == null) {
                    Parser<aMt> messageSchema2;
                    synchronized (ProtoMessageE.class) {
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
