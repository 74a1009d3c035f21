/*
 * Event parameters as a protocol buffer message: a repeated item list, an EventKind code, a flag
 * and a name. bitField0 tracks presence of the three single fields, while the list is present
 * whenever it holds items. dynamicMethod gives the runtime the field layout, with
 * EventKindVerifier checking the enum, plus new instances, an EventDefaults builder, the default
 * instance and a parser created on first use. getEnumValue converts the stored number through
 * EventKind.forNumber and returns 1 where that gives 0.
 */
package app.network;

import com.google.protobuf.Parser;
import java.util.List;

public final class EventParams2 extends GeneratedMessage {
    static final EventParams2 DEFAULT_INSTANCE;
    private static volatile Parser<aMt> defaultParser;
    /**
     * Presence bits: 1 is enumValue, 2 is nameValue and 4 is flagValue.
     */
    private int bitField0;
    /**
     * Starts as the shared empty list, so a new message reports a count of 0 and no nulls.
     */
    private ProtobufList itemList = emptyProtobufList();
    private int enumValue;
    private boolean flagValue;
    private String nameValue = "";

    private EventParams2() {
    }

    static {
        EventParams2 defaultInstance = new EventParams2();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage.registerDefaultInstance(EventParams2.class, defaultInstance);
    }

    public final int getItemListCount() {
        return this.itemList.size();
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj, Object obj2) {
        Parser<aMt> messageParser;
        // Request 1 reaches case 0 because the number is lowered by one; request 2 falls to the
        // default.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return GeneratedMessage.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", EventKindVerifier.INSTANCE, "", "", ""});
            case 3:
                return new EventParams2();
            case 4:
                return new EventDefaults(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                messageParser = defaultParser;
                if (messageParser == null) {
                    // Second check under the class lock so only one parser is created when threads
                    // race.
                    synchronized (EventParams2.class) {
                        messageParser = defaultParser;
                        if (messageParser == null) {
                            messageParser = new ReflectionParser(DEFAULT_INSTANCE);
                            defaultParser = messageParser;
                        }
                    }
                    break;
                }
                break;
            default:
                // Throwing null raises a NullPointerException for unknown request numbers.
                throw null;
        }
        return messageParser;
    }

    public static EventParams2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final boolean hasEnumValue() {
        return (this.bitField0 & 1) != 0;
    }

    public final boolean hasNameValue() {
        return (this.bitField0 & 2) != 0;
    }

    public final String getNameValue() {
        return this.nameValue;
    }

    public final boolean hasFlagValue() {
        return (this.bitField0 & 4) != 0;
    }

    public final boolean getFlagValue() {
        // Returns false when unset as well as when set to false; hasFlagValue tells them apart.
        return this.flagValue;
    }

    public final List getItemList() {
        // Returns the field itself rather than a copy.
        return this.itemList;
    }

    public final int getEnumValue() {
        int number = EventKind.forNumber(this.enumValue);
        // A forNumber result of 0 comes back as 1, so this getter never returns 0.
        return number == 0 ? 1 : number;
    }
}
