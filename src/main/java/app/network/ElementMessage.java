/*
 * Message type with one shared default instance, built at class load and then registered.
 * asInterface is the single entry point through which the runtime gets the schema, fresh
 * instances, an ElementBuilder, that default, or one lazily built parser. Unlike the sibling
 * messages here, it keeps a mutable initialization flag. Its default branch writes that flag and
 * case 0 reads it back.
 */
package app.network;

import com.google.protobuf.Parser;

public final class ElementMessage extends GeneratedMessageLite {
    static final ElementMessage defaultInstance = new ElementMessage();
    private static volatile Parser<aMt> parser;
    private String value_ = "";
    private int bitField0_;
    private String label_ = "";
    private ProtobufList token_ = ProtobufArrayList.EMPTY_LIST;
    private PairMessage2 accessToken = null;
    private String container = "";
    private String expiry = "";
    /**
     * Starts at 2, a value the default branch never writes; after any store it holds 1 for a
     * non-null obj and 0 for null.
     */
    private byte memoizedIsInitialized = 2;

    // Runtime hook chosen by method code: 0 init state, 2 schema, 3 new instance, 4 builder, 5 default, 6 parser;
    // any other code stores the initialization state
    @Override
    protected final Object asInterface(int position, Object obj) {
        // The switch subtracts one, so position 1 reads the flag, and position 2 has no case of
        // its own and falls to the store in default.
        switch (position - 1) {
            case 0:
                return this.memoizedIsInitialized;
            case 2:
                Object[] objArr = {"", "", "", "", "", "", ""};
                ElementMessage messageLite = defaultInstance;
                return new RawMessageInfo(messageLite, "", objArr);
            case 3:
                return new ElementMessage();
            case 4:
                return new ElementBuilder((byte) 0);
            case 5:
                return defaultInstance;
            case 6:
                Parser<aMt> currentParser = parser;
                if (currentParser == null) {
                    // The class lock with a second read of the volatile field lets concurrent
                    // first callers create and publish only one parser.
                    synchronized (ElementMessage.class) {
                        currentParser = parser;
                        if (currentParser == null) {
                            currentParser = new DefaultInstanceBasedParser(defaultInstance);
                            parser = currentParser;
                        }
                    }
                }
                return currentParser;
            default:
                this.memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                return null;
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(ElementMessage.class, defaultInstance);
    }

    private ElementMessage() {
    }
}
