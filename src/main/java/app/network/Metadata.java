/*
 * Metadata record as a protocol buffer message: a number, a string, three flags and a nested
 * Event2. MetadataBuilder can set only the string, through setStringValue, which also sets that
 * field's presence bit. getSubMessage falls back to Event2's default instance when nothing is
 * stored. dynamicMethod serves the runtime with the field layout, new instances, builders, the
 * default instance and a parser created on first use.
 */
package app.network;

import com.google.protobuf.Parser;

public final class Metadata extends GeneratedMessage {
    static final Metadata DEFAULT_INSTANCE;
    private static volatile Parser<aMt> defaultParser;
    /**
     * Presence bits used here: 1 is intValue, 2 is stringValue and 32 is flagThree.
     */
    private int bitField0;
    private int intValue;
    private boolean flagOne;
    private boolean flagTwo;
    private boolean flagThree;
    private String stringValue = "";
    private Event2 subMessage;

    private Metadata() {
    }

    static {
        Metadata defaultInstance = new Metadata();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage.registerDefaultInstance(Metadata.class, defaultInstance);
    }

    /**
     * Returns a builder that starts from the default instance, with no fields set.
     */
    public static MetadataBuilder newBuilder() {
        return (MetadataBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final Event2 getSubMessage() {
        // An unset sub-message reads as Event2's default instance, so this getter never returns
        // null.
        Event2 event2 = this.subMessage;
        return event2 == null ? Event2.getDefaultInstance() : event2;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj, Object obj2) {
        Parser<aMt> messageParser;
        // Case 0 answers request 1 because the number is shifted down by one; request 2 goes to
        // the default.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return GeneratedMessage.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", ""});
            case 3:
                return new Metadata();
            case 4:
                return new MetadataBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                messageParser = defaultParser;
                if (messageParser == null) {
                    // The null check is repeated under the class lock so that racing first callers
                    // agree on one parser.
                    synchronized (Metadata.class) {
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
                // Throwing null raises a NullPointerException for any request number without a
                // case.
                throw null;
        }
        return messageParser;
    }

    public final boolean hasIntValue() {
        return (this.bitField0 & 1) != 0;
    }

    public final int getIntValue() {
        return this.intValue;
    }

    public final String getStringValue() {
        return this.stringValue;
    }

    public final boolean getFlagOne() {
        return this.flagOne;
    }

    public final boolean getFlagTwo() {
        return this.flagTwo;
    }

    public final boolean hasFlagThree() {
        return (this.bitField0 & 32) != 0;
    }

    public final boolean getFlagThree() {
        return this.flagThree;
    }

    final void setStringValue(String str) {
        // The presence bit is set before the value is stored, and it stays set even when str is
        // empty.
        this.bitField0 |= 2;
        this.stringValue = str;
    }
}
