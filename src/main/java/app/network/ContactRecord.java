/*
 * Message with two strings, two Converter lists, ints and flags, built through
 * MapRequestMessageBuilder, which comes from newBuilder() or dispatcher mode 5. Mode 1 always
 * answers 1, mode 3 gives a field description with no checker instances, mode 4 a new instance and
 * mode 6 the shared default. Mode 7 returns a parser created once under the class lock. Mode 2 and
 * unknown modes throw.
 */
package app.network;

import com.google.protobuf.Parser;

public final class ContactRecord extends GeneratedMessageLite {
    static final ContactRecord defaultInstance;
    private boolean active;
    Converter tags;
    int sortOrder;
    private int flags;
    private Converter values;
    private static volatile Parser<aMt> parser;
    private String label;
    private String name;
    int bitField;
    static {
        ContactRecord message = new ContactRecord();
        defaultInstance = message;
        GeneratedMessageLite.registerDefaultInstance(ContactRecord.class, message);
    }
    private ContactRecord() {
        // Both lists start as Converters.EMPTY and both strings as empty, so a fresh record holds
        // no null references; addTags swaps in a mutable list before adding.
        this.tags = Converters.EMPTY;
        this.name = "";
        this.label = "";
        this.values = Converters.EMPTY;
    }
    public static MapRequestMessageBuilder newBuilder() {
        return (MapRequestMessageBuilder) ContactRecord.defaultInstance.invoke();
    }
    @Override
    protected final Object dynamicMethod(int mode, Object arg) {
        switch (mode - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageInfo(ContactRecord.defaultInstance, "", new Object[]{"", "", "", "", "", "", "", ""});
            case 3:
                return new ContactRecord();
            case 4:
                return new MapRequestMessageBuilder((byte) 0);
            case 5:
                return ContactRecord.defaultInstance;
            case 6:
                break;
            default:
                throw null;
        }
        Parser<aMt> schema = ContactRecord.parser;
        if(schema == null) {
            synchronized(ContactRecord.class) {
                schema = ContactRecord.parser;
                if(schema == null) {
                    schema = new LazyParser(ContactRecord.defaultInstance);
                    ContactRecord.parser = schema;
                }
            }
        }
        return schema;
    }
}
