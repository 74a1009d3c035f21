/*
 * Request message with sizes, a mode, a level, two nested messages and a list field. Many of these
 * fields are package-visible, which lets other classes in app.network write them directly.
 * newBuilder() and dispatcher mode 5 produce a DetailsBuilder, and mode 3 lists seven checker
 * instances in the field description. Mode 2 and unknown modes throw a NullPointerException.
 */
package app.network;

import com.google.protobuf.Parser;

public final class MapRequestMessage extends GeneratedMessageLite {
    static final MapRequestMessage defaultInstance;
    int bitField;
    private int flags;
    int pageSize;
    private int tagCount;
    static {
        MapRequestMessage message = new MapRequestMessage();
        defaultInstance = message;
        GeneratedMessageLite.registerDefaultInstance(MapRequestMessage.class, message);
    }
    ListField unknownFields;
    WidgetSettings extras;
    int width;
    FlagsMessage2 config;
    boolean enabled;
    int height;
    int mode;
    private static volatile Parser<aMt> parser;
    int level;
    private MapRequestMessage() {
        // unknownFields is the only field the constructor sets; extras and config stay null and
        // the ints stay 0.
        this.unknownFields = EmptyLists.EMPTY;
    }
    public static DetailsBuilder newBuilder() {
        // invoke() on the shared default instance supplies the builder; a result that is not a
        // DetailsBuilder fails the cast with ClassCastException.
        return (DetailsBuilder) MapRequestMessage.defaultInstance.invoke();
    }
    @Override
    protected final Object dynamicMethod(int mode, Object arg) {
        switch (mode - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // Mode 3 (mode - 1 = 2) builds a new MessageInfo on every call rather than caching
                // it.
                return new MessageInfo(MapRequestMessage.defaultInstance, "", new Object[]{"", "", ScaleCheck.INSTANCE, "", FlagCheck.INSTANCE, "", LevelValidator.INSTANCE, "", ContentTypeCheck.INSTANCE, "", AspectCheck.INSTANCE, "", "", "", "", LayoutValidator.INSTANCE, "", WidgetOrientationValidator.INSTANCE, ""});
            case 3:
                return new MapRequestMessage();
            case 4:
                return new DetailsBuilder((byte) 0);
            case 5:
                return MapRequestMessage.defaultInstance;
            case 6:
                // lazily created parser, shared by all callers
                break;
            default:
                throw null;
        }
        Parser<aMt> schema = MapRequestMessage.parser;
        // The volatile read into a local is repeated under the class lock, so two threads arriving
        // first cannot each store their own LazyParser.
        if(schema == null) {
            synchronized(MapRequestMessage.class) {
                schema = MapRequestMessage.parser;
                if(schema == null) {
                    schema = new LazyParser(MapRequestMessage.defaultInstance);
                    MapRequestMessage.parser = schema;
                }
            }
        }
        return schema;
    }
}
