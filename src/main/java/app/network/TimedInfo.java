/*
 * Message class with a count, a name and a millisecond timestamp; the name starts empty and the
 * numbers start at zero. Its numbered dispatch hands out the flag byte, message info with three
 * entries, new instances, a builder, the shared default or a lazily made parser.
 */
package app.network;

import com.google.protobuf.Parser;

public final class TimedInfo extends GeneratedMessageLite {
    private static volatile Parser<aMt> PARSER;
    static final TimedInfo DEFAULT_INSTANCE;
    int count;
    String name;
    long timestampMillis;

    @Override
    protected final Object dispatch(int i, Object obj) {
        Object result;
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[]{"", "", ""};
                return new MessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new TimedInfo();
            case 4:
                return new TimedInfoBuilder((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<aMt> messageSchema;
                Parser<aMt> parser = PARSER;
                // A miss on the volatile field leads to a locked re-read, so concurrent first
                // calls agree on one parser instance, which is captured inside the lock and then
                // returned.
                if (parser == null) {
                    synchronized (TimedInfo.class) {
                        messageSchema = PARSER;
                        if (messageSchema == null) {
                            messageSchema = new LazyParser(DEFAULT_INSTANCE);
                            PARSER = messageSchema;
                        }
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
        // The default is made and registered at class load.
        TimedInfo timedInfo = new TimedInfo();
        DEFAULT_INSTANCE = timedInfo;
        GeneratedMessageLite.registerDefaultInstance(TimedInfo.class, timedInfo);
    }

    private TimedInfo() {
        this.name = "";
    }
}
