/*
 * Protocol-buffer-style message holding a config message, a count and flags, with one default
 * instance registered with the aMt base when the class loads. The base calls asInterface with a
 * method code and gets back, per code, a byte flag, schema info, a new instance, a builder, the
 * default instance or a lazily created shared parser.
 */
package app.network;

import com.google.protobuf.Parser;

public final class ProtoDataHolder extends aMt {
    static final ProtoDataHolder DEFAULT_INSTANCE;
    private static volatile Parser<aMt> PARSER;
    private FlagsMessage4 config_;
    private int count_;
    private int flags_;

    private ProtoDataHolder() {
    }

    // Message runtime dispatch, keyed by method - 1.
    @Override
    protected final Object asInterface(int method, Object arg0) {
        // Codes are shifted down by one before matching, so code 1 reaches case 0.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", "", ValidStatusPredicate.INSTANCE};
                return new aNd(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ProtoDataHolder();
            case 4:
                return new ProtoDataBuilder((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile PARSER is read once without the lock and
                // again inside it, so concurrent first callers create only one parser.
                Parser<aMt> parser = PARSER;
                if (parser == null) {
                    synchronized (ProtoDataHolder.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new aMm(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    static {
        // The default instance is created and stored before it is registered, so registration and
        // later lookups see the same object.
        ProtoDataHolder defaultInstance = new ProtoDataHolder();
        DEFAULT_INSTANCE = defaultInstance;
        aMt.RemoteActionCompatParcelizer(ProtoDataHolder.class, defaultInstance);
    }
}
