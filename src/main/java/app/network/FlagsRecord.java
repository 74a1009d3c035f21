/*
 * Message holding a presence mask, a count and three boolean flags, whose default instance is
 * registered when the class loads. Its dispatch method answers the same numbered requests as the
 * other messages in this package. It returns a FlagsBuilder for builder requests and creates one
 * LazyParser the first time a parser is requested.
 */
package app.network;

import com.google.protobuf.Parser;

public final class FlagsRecord extends GeneratedMessageLite {
    private static volatile Parser<aMt> parser;
    static final FlagsRecord instance = new FlagsRecord();
    private int flags;
    private int enabledCount;
    private boolean hasOpenNow;
    private boolean hasWebsite;
    private boolean hasPhone;

    static {
        registerDefaultInstance(FlagsRecord.class, instance);
    }

    private FlagsRecord() {
    }

    @Override
    protected final Object dispatch(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // Unlike the ConnectorSet info array, this one holds no IntChecker entries.
                Object[] info = {"", "", "", "", ""};
                FlagsRecord instance = FlagsRecord.instance;
                return new MessageInfo(instance, "", info);
            case 3:
                return new FlagsRecord();
            case 4:
                return new FlagsBuilder((byte) 0);
            case 5:
                return FlagsRecord.instance;
            case 6:
                Parser<aMt> messageSchema = parser;
                // The unlocked read skips the lock once a parser exists, and the second read under
                // the lock keeps two threads from both creating one.
                if (messageSchema == null) {
                    synchronized (FlagsRecord.class) {
                        messageSchema = parser;
                        if (messageSchema == null) {
                            messageSchema = new LazyParser(FlagsRecord.instance);
                            parser = messageSchema;
                        }
                    }
                }
                return messageSchema;
            default:
                // Unhandled codes, including 2, raise a NullPointerException.
                throw null;
        }
    }
}
