/*
 * Message class with title and subtitle strings that start empty, of which only the title has a
 * getter. Numbered dispatch requests yield the flag byte, two-entry message info, new instances, a
 * builder, the shared default or a parser created on first need.
 */
package app.network;

import com.google.protobuf.Parser;

public final class TitledInfo extends GeneratedMessageLite {
    private static volatile Parser<aMt> PARSER;
    static final TitledInfo DEFAULT_INSTANCE;
    private String subtitle;
    private String title;

    @Override
    protected final Object dispatch(int i, Object obj) {
        Object result;
        // Code 7 reaches case 6, and any code with no case, such as 2, ends in a
        // NullPointerException from throw null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[]{"", ""};
                return new MessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new TitledInfo();
            case 4:
                return new TitledInfoBuilder((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<aMt> messageSchema;
                Parser<aMt> parser = PARSER;
                if (parser == null) {
                    synchronized (TitledInfo.class) {
                        messageSchema = PARSER;
                        if (messageSchema == null) {
                            messageSchema = new LazyParser(DEFAULT_INSTANCE);
                            PARSER = messageSchema;
                        }
                        // Captured under the lock after the re-read, so a thread that finds PARSER
                        // already set by another thread returns that same object.
                        result = messageSchema;
                    }
                    return result;
                }
                return parser;
            default:
                throw null;
        }
    }

    static {
        TitledInfo titledInfo = new TitledInfo();
        DEFAULT_INSTANCE = titledInfo;
        GeneratedMessageLite.registerDefaultInstance(TitledInfo.class, titledInfo);
    }

    private TitledInfo() {
        this.title = "";
        this.subtitle = "";
    }

    public final String getTitle() {
        return this.title;
    }
}
