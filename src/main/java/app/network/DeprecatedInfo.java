/*
 * Fieldless message class whose dispatch answers numbered requests like the other messages here,
 * but which also stores and reports an initialization byte. Its default instance is made and
 * registered when the class loads.
 */
package app.network;

import com.google.protobuf.Parser;

@Deprecated
public final class DeprecatedInfo extends MemoizedMessageLite {
    private static volatile Parser<aMt> PARSER;
    static final DeprecatedInfo DEFAULT_INSTANCE;
    /**
     * Starts at 2 and is reported by code 1 until an unlisted code stores 1 or 0.
     */
    private byte memoizedIsInitialized = 2;

    @Override
    protected final Object dispatch(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return Byte.valueOf(memoizedIsInitialized);
            case 2:
                // Passes null instead of an object array, so this message info carries no entries.
                return new MessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new DeprecatedInfo();
            case 4:
                return new DeprecatedInfoBuilder((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<aMt> messageSchema;
                Parser<aMt> parser = PARSER;
                if (parser == null) {
                    synchronized (DeprecatedInfo.class) {
                        messageSchema = PARSER;
                        if (messageSchema == null) {
                            messageSchema = new LazyParser(DEFAULT_INSTANCE);
                            PARSER = messageSchema;
                        }
                    }
                    return messageSchema;
                }
                return parser;
            // Covers every code without a case, such as 2, 8 or 0; after dispatch(2, obj) with a
            // non-null obj, code 1 returns 1.
            default:
                // Remembers whether a non-null argument was passed.
                memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                return null;
        }
    }

    static {
        DeprecatedInfo deprecatedInfo = new DeprecatedInfo();
        DEFAULT_INSTANCE = deprecatedInfo;
        GeneratedMessageLite.registerDefaultInstance(DeprecatedInfo.class, deprecatedInfo);
    }

    private DeprecatedInfo() {
    }
}
