/*
 * Message type with a bit-field int, an enabled flag and an int level, all private. dynamicMethod
 * returns a constant initialization byte, schema info, new instances, LevelSettingsBuilder
 * builders, the default instance and a parser built on first use.
 */
package app.network;

import com.google.protobuf.Parser;

public final class LevelSettings extends GeneratedMessageLite {
    private static volatile Parser<aMt> PARSER;
    static final LevelSettings DEFAULT_INSTANCE = new LevelSettings();
    private int bitField0;
    private boolean enabled;
    private int level;

    static {
        // DEFAULT_INSTANCE is assigned first because of textual order, so a non-null instance is
        // registered.
        GeneratedMessageLite.registerDefaultInstance(LevelSettings.class, DEFAULT_INSTANCE);
    }

    private LevelSettings() {
    }

    @Override

    protected final Object dynamicMethod(int method, Object arg) {
        // After subtracting one: 0 initialization state, 2 schema info, 3 new instance,
        // 4 builder, 5 default instance, 6 parser.
        int index = method - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            if (index != 6) {
                                // Indexes not matched above, 1 included, end with a
                                // NullPointerException here.
                                throw null;
                            }
                            // The lock and the second read of the volatile PARSER keep racing
                            // threads from each creating their own LazyParser.
                            Parser<aMt> parser = PARSER;
                            if (parser == null) {
                                Parser<aMt> parser1;
                                synchronized (LevelSettings.class) {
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
                        return DEFAULT_INSTANCE;
                    }
                    return new LevelSettingsBuilder((byte) 0);
                }
                return new LevelSettings();
            }
            // Unlike its neighbours, this schema array carries three entries and no IntChecker.
            Object[] os = {"", "", ""};
            LevelSettings defaultInstance = DEFAULT_INSTANCE;
            return new MessageInfo(defaultInstance, "", os);
        }
        // Constant 1 for every LevelSettings, independent of its fields.
        return (byte) 1;
    }
}
