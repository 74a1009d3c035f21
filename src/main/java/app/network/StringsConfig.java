/*
 * Protobuf-lite style message with a repeated string field and a label string, built around one
 * default instance registered when the class loads. The list starts as the shared empty list and
 * is replaced by a mutable copy the first time a string is added. bitField0_ records whether the
 * label was set. dynamicMethod answers LiteMessage's per-type requests and hands out
 * ListConfigBuilder as the builder.
 */
package app.network;

import com.google.protobuf.Parser;
import java.util.List;

/**
 * Represents a list of strings in the configuration.
 */
public final class StringsConfig extends LiteMessage {
    static final StringsConfig DEFAULT_INSTANCE;
    private static volatile Parser<aMt> PARSER;
    private int bitField0_;
    private MessageList strings_ = emptyList();
    private String label_ = "";

    private StringsConfig() {}

    static {
        StringsConfig defaultInstance = new StringsConfig();
        DEFAULT_INSTANCE = defaultInstance;
        LiteMessage.registerDefaultInstance(StringsConfig.class, defaultInstance);
    }

    public static StringsConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Returns the backing list itself, not a copy.
     */
    public final List getStrings() {
        return strings_;
    }

    final void setLabel(String value) {
        // Bit 0 marks the label as present.
        bitField0_ |= 1;
        label_ = "";
    }

    final void addEmpty(String value) {
        MessageList list = strings_;
        // Copy-on-write: the first add swaps a list that is not modifiable for a mutable copy, and
        // later adds go straight to that copy.
        if (!list.isModifiable()) {
            strings_ = LiteMessage.mutableCopy(list);
        }
        // Appends an empty string; for example, two calls on a fresh message leave the list as
        // ["", ""].
        strings_.add("");
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg1, Object arg2) {
        // 1 gives the byte 1, 3 message info, 4 a new message, 5 a ListConfigBuilder, 6 the
        // default instance, 7 the parser; 2 and unknown codes throw NullPointerException.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                final Object[] objects = new Object[] { "", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new StringsConfig();
            case 4:
                return new ListConfigBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile PARSER plus the re-check under the class lock makes sure a single
                // parser is built and published to all threads.
                Parser<aMt> parser = PARSER;
                if (parser == null) {
                    synchronized (StringsConfig.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultMessageParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }
}
