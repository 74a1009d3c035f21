/*
 * Describes a message whose one instance field is a Converter, with DeviceInfoMessage.class named
 * in its schema info. The default instance is created and registered at class load. asInterface
 * maps each operation code to that default, a new Tags, a TagsBuilder started from it, the schema
 * info or a parser built once.
 */
package app.network;

import com.google.protobuf.Parser;

public final class Tags extends GeneratedMessageLite {
    private static volatile Parser<aMt> logs;
    static final Tags DEFAULT_INSTANCE = new Tags();

    static {
        GeneratedMessageLite.registerDefaultInstance(Tags.class, DEFAULT_INSTANCE);
    }

    private Converter tags = Converters.EMPTY;

    private Tags() {
    }

    // Returns the object for the requested operation: init flag, message info, new instance, builder, default instance or parser.
    @Override
    protected final Object asInterface(int i, Object obj) {
        // i == 1 reaches case 0 after the shift; i == 2 and codes outside 1 to 7 end at throw
        // null, a NullPointerException.
        switch (i - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", DeviceInfoMessage.class});
            case 3:
                return new Tags();
            case 4:
                return new TagsBuilder((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Only the first thread to find the field null under the class lock creates and
                // stores a LazyParser.
                Parser<aMt> parser = logs;
                Parser<aMt> result = parser;
                if (parser == null) {
                    synchronized (Tags.class) {
                        result = logs;
                        if (result == null) {
                            result = new LazyParser(DEFAULT_INSTANCE);
                            logs = result;
                        }
                    }
                }

                return result;
            default:
                throw null;
        }
    }
}
