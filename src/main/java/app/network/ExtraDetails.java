/*
 * Message with ints, booleans, two nested messages and a list field, whose dispatcher returns a
 * different object for each mode. Mode 1 always reports 1, and mode 3 builds a field description
 * that includes five validator instances. Mode 4 gives a new instance, mode 5 a
 * ContactRecordBuilder and mode 6 the shared default. Mode 7 gives a parser created once. Mode 2
 * and unknown modes throw a NullPointerException.
 */
package app.network;

import com.google.protobuf.Parser;

public final class ExtraDetails extends GeneratedMessageLite {
    private int bitField;
    private WidgetSettings details;
    private boolean locked;
    private int count;
    private FlagsMessage2 owner;
    private boolean visible;
    private int flags;
    private int priority;
    private static volatile Parser<aMt> parser;
    private ListField unknownFields;
    static final ExtraDetails defaultInstance;
    private int revision;
    static {
        ExtraDetails message = new ExtraDetails();
        defaultInstance = message;
        GeneratedMessageLite.registerDefaultInstance(ExtraDetails.class, message);
    }
    private ExtraDetails() {
        // Only unknownFields gets a starting value; details and owner stay null until something
        // assigns them.
        this.unknownFields = EmptyLists.EMPTY;
    }
    @Override
    protected final Object dynamicMethod(int mode, Object arg) {
        switch (mode - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageInfo(ExtraDetails.defaultInstance, "", new Object[]{"", "", LayoutValidator.INSTANCE, "", WidgetOrientationValidator.INSTANCE, "", DetailCheck.INSTANCE, "", "", "", ModeValidator.INSTANCE, "", PositionValidator.INSTANCE, "", ""});
            case 3:
                return new ExtraDetails();
            case 4:
                return new ContactRecordBuilder((byte) 0);
            case 5:
                return ExtraDetails.defaultInstance;
            case 6:
                break;
            default:
                throw null;
        }
        // parser is volatile and is checked again inside the lock, so concurrent first calls store
        // one LazyParser and later calls skip locking.
        Parser<aMt> schema = ExtraDetails.parser;
        if(schema == null) {
            synchronized(ExtraDetails.class) {
                schema = ExtraDetails.parser;
                if(schema == null) {
                    schema = new LazyParser(ExtraDetails.defaultInstance);
                    ExtraDetails.parser = schema;
                }
            }
        }
        return schema;
    }
}
