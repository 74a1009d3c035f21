/*
 * Label and description strings as a protocol buffer message with one shared default instance,
 * registered when the class loads. dynamicMethod gives the runtime the field layout, new
 * instances, LabelEntryBuilder builders, the default instance and a parser created on first use.
 * getLabel returns the stored label directly, so an unset label reads as the empty string it
 * starts with.
 */
package app.network;

import com.google.protobuf.Parser;

public final class LabelEntry extends GeneratedMessage {
    static final LabelEntry DEFAULT_INSTANCE;
    /**
     * Set once under the class lock on the first parser request; volatile so later lock-free reads
     * see it fully built.
     */
    private static volatile Parser<aMt> defaultParser;
    private int bitField0;
    private String label = "";
    private String description = "";

    private LabelEntry() {
    }

    static {
        LabelEntry defaultInstance = new LabelEntry();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage.registerDefaultInstance(LabelEntry.class, defaultInstance);
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj, Object obj2) {
        Parser<aMt> messageParser;
        // The request number is lowered by one before matching, so case 0 serves request 1;
        // request 2 reaches the default.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return GeneratedMessage.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new LabelEntry();
            case 4:
                return new LabelEntryBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                messageParser = defaultParser;
                if (messageParser == null) {
                    // Checking again inside the lock means only the first of several racing
                    // threads creates the parser.
                    synchronized (LabelEntry.class) {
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
                // Unmatched request numbers fail with the NullPointerException that throwing null
                // raises.
                throw null;
        }
        return messageParser;
    }

    public final String getLabel() {
        return this.label;
    }
}
