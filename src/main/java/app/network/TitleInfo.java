/*
 * Message type with two bit-field ints and private title and subtitle strings that start empty
 * rather than null. dynamicMethod supplies a constant initialization byte, schema info, new
 * instances, TitleInfoBuilder builders, the default instance and a lazily built parser.
 */
package app.network;

import com.google.protobuf.Parser;

public final class TitleInfo extends GeneratedMessageLite {
    private static volatile Parser<aMt> PARSER;
    static final TitleInfo DEFAULT_INSTANCE = new TitleInfo();
    private int bitField0;
    private int bitField1;
    private String title = "";
    private String subtitle = "";

    static {
        // Must stay after the DEFAULT_INSTANCE initializer, since textual order decides which runs
        // first.
        GeneratedMessageLite.registerDefaultInstance(TitleInfo.class, DEFAULT_INSTANCE);
    }

    private TitleInfo() {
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
                                // Indexes not handled above, including 1, raise
                                // NullPointerException here.
                                throw null;
                            }
                            // The class lock and the second read of the volatile PARSER make
                            // concurrent first callers share one LazyParser.
                            Parser<aMt> parser = PARSER;
                            if (parser == null) {
                                Parser<aMt> parser1;
                                synchronized (TitleInfo.class) {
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
                    return new TitleInfoBuilder((byte) 0);
                }
                return new TitleInfo();
            }
            // The array has five entries, and PhaseRangeCheck is the third.
            Object[] os = {"", "", PhaseRangeCheck.INSTANCE, "", ""};
            TitleInfo defaultInstance = DEFAULT_INSTANCE;
            return new MessageInfo(defaultInstance, "", os);
        }
        // Every TitleInfo returns the constant 1 here.
        return (byte) 1;
    }
}
