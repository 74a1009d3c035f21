/*
 * Message made of five strings, each starting empty, with no bit field, so whether a value is
 * present can only be judged by its content. dispatch returns a fixed byte, message info, a new
 * NameEntry, a NameEntryBuilder, the registered default or a lazily created parser.
 */
package app.network;

import com.google.protobuf.Parser;

public final class NameEntry extends GeneratedMessageLite {
    static final NameEntry defaultInstance;
    private static volatile Parser<aMt> parser;
    /**
     * Initialised to empty strings rather than null, so the default instance starts with no null
     * text.
     */
    String host_ = "";
    String path_ = "";
    String query_ = "";
    String fragment_ = "";
    String userInfo_ = "";

    static {
        defaultInstance = new NameEntry();
        GeneratedMessageLite.registerDefaultInstance(NameEntry.class, defaultInstance);
    }

    private NameEntry() {
    }

    // Method ids are offset by one; id 2 and unknown ids are unsupported.
    @Override
    protected final Object dispatch(int method, Object obj) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(defaultInstance, "", new Object[]{"", "", "", "", ""});
            case 3:
                return new NameEntry();
            case 4:
                return new NameEntryBuilder((byte) 0);
            case 5:
                return defaultInstance;
            case 6:
                Parser<aMt> localParser = parser;
                // Fast path: once the parser is set, it is returned without taking the lock.
                if (localParser == null) {
                    synchronized (NameEntry.class) {
                        localParser = parser;
                        if (localParser == null) {
                            localParser = new LazyParser(defaultInstance);
                            parser = localParser;
                        }
                    }
                }
                return localParser;
            default:
                break;
        }
        throw null;
    }
}
