/*
 * ConfigFlags is a message with two private int fields and no accessors or setters of its own. It
 * follows the same asInterface dispatch as the other messages here, and its schema array also
 * names ProfileKind.INSTANCE.
 */
package app.network;

import com.google.protobuf.Parser;

public final class ConfigFlags extends GeneratedMessageLite {
    private static volatile Parser<aMt> PARSER;

    private ConfigFlags() {
    }

    /**
     * Declared before the static block, so the instance exists by the time the block registers it.
     */
    static final ConfigFlags DEFAULT_INSTANCE = new ConfigFlags();

    static {
        GeneratedMessageLite.registerDefaultInstance(ConfigFlags.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object asInterface(int method, Object arg) {
        // Index 0 returns byte 1, 2 the schema, 3 a new instance, 4 a builder, 5 the default and 6
        // the parser; index 1 and any other index reach throw null.
        int index = method - 1;
        if (index == 0) {
            return (byte) 1;
        }
        if (index == 2) {
            Object[] objects = {
                    "",
                    "",
                    ProfileKind.INSTANCE,
            };
            ConfigFlags instance = DEFAULT_INSTANCE;
            return new MessageInfo(instance, "", objects);
        }
        if (index == 3) {
            return new ConfigFlags();
        }
        if (index == 4) {
            return new ConfigFlagsBuilder((byte) 0);
        }
        if (index == 5) {
            return DEFAULT_INSTANCE;
        }
        if (index != 6) {
            throw null;
        }
        // The parser is created once, on first request, under the class lock, and is then reused
        // by every later call.
        Parser<aMt> parser = PARSER;
        if (parser == null) {
            Parser<aMt> parser1;
            synchronized (ConfigFlags.class) {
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

    /**
     * Written only through the schema and parser, since no setter in this class or its builder
     * touches it.
     */
    private int kind;

    private int bits;
}
