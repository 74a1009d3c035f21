/*
 * OptionValue is a one-of message whose value is either a TextValue or a DoubleMessage. The
 * valueCase field records which one is held, OptionValueBuilder sets both, and asInterface
 * supplies the schema, instances, builders and the parser.
 */
package app.network;

import com.google.protobuf.Parser;

public final class OptionValue extends GeneratedMessageLite {
    private static volatile Parser<aMt> PARSER;
    /**
     * Holds the current alternative, or null while valueCase is 0.
     */
    Object value;
    /**
     * 0 means no alternative is set; the builder writes 1 for a TextValue and 2 for a
     * DoubleMessage.
     */
    int valueCase = 0;

    private OptionValue() {
    }

    public static OptionValueBuilder newBuilder() {
        return (OptionValueBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    static final OptionValue DEFAULT_INSTANCE = new OptionValue();

    static {
        GeneratedMessageLite.registerDefaultInstance(OptionValue.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object asInterface(int method, Object arg) {
        int index = method - 1;
        if (index == 0) {
            return (byte) 1;
        }
        if (index == 2) {
            // Names both alternative classes so that the schema can place parsed values into
            // value.
            Object[] objects = {
                    "",
                    "",
                    TextValue.class,
                    DoubleMessage.class,
            };
            OptionValue instance = DEFAULT_INSTANCE;
            return new MessageInfo(instance, "", objects);
        }
        if (index == 3) {
            return new OptionValue();
        }
        if (index == 4) {
            return new OptionValueBuilder((byte) 0);
        }
        if (index == 5) {
            return DEFAULT_INSTANCE;
        }
        if (index != 6) {
            throw null;
        }
        // Lazily creates one shared parser; the check inside the lock covers two threads that
        // arrive together.
        Parser<aMt> parser = PARSER;
        if (parser == null) {
            Parser<aMt> parser1;
            synchronized (OptionValue.class) {
                parser1 = PARSER;
                if (parser1 == null) {
                    parser1 = new LazyParser(DEFAULT_INSTANCE);
                    PARSER = parser1;
                }
            }
            return parser1;
        }
        return parser;
    }
}
