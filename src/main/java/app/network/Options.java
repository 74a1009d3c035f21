/*
 * Protocol buffer lite message with one repeated field, entries, which starts as the object
 * RepeatedFields.onTransact holds. It has no newBuilder or setters here; the default instance is
 * registered with the base class at load, and asInterface returns fresh instances, OptionsBuilder
 * instances, the default instance or the lazily made parser on request.
 */
package app.network;

import com.google.protobuf.Parser;

public final class Options extends GeneratedMessageLite {

    private Options() {
    }

    final static Options defaultInstance = new Options();

    static {
        GeneratedMessageLite.RemoteActionCompatParcelizer(Options.class, defaultInstance);
    }

    private RepeatedField entries = RepeatedFields.onTransact;

    // Runtime hook keyed by request number; unknown numbers throw.
    @Override
    protected final Object asInterface(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {""};
                Options defaultInstance = Options.defaultInstance;
                return new MessageInfo(defaultInstance, "", objArr);
            case 3:
                return new Options();
            case 4:
                return new OptionsBuilder((byte) 0);
            case 5:
                return Options.defaultInstance;
            case 6:
                // The volatile read lets later callers skip the lock; the re-read inside it keeps
                // racing threads to a single parser.
                Parser<aMt> parser = Options.parser;
                if (parser == null) {
                    synchronized (Options.class) {
                        parser = Options.parser;
                        if (parser == null) {
                            parser = new LazyParser(Options.defaultInstance);
                            Options.parser = parser;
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
