/*
 * Message of five public booleans, with bitField0 recording which were set, plus its registered
 * default instance and a lazily built parser. FlagsMessageBuilder writes these fields on its
 * instance. newBuilder returns such a builder from the default instance. dynamicMethod returns by
 * selector the six-entry field layout, a new message, a builder, the default instance or the
 * parser.
 */
package app.network;

import com.google.protobuf.Parser;

public final class FlagsMessage2 extends GeneratedMessageLite<FlagsMessage2, FlagsMessageBuilder> {
    static final FlagsMessage2 DEFAULT_INSTANCE;
    private static volatile Parser<aMt> PARSER;
    int bitField0;
    public boolean enabled;
    public boolean verbose;
    public boolean debug;
    public boolean trace;
    public boolean strict;

    public static FlagsMessageBuilder newBuilder() {
        // The cast assumes createBuilder on the default instance gives back a FlagsMessageBuilder,
        // which is what dynamicMethod's selector 5 creates.
        return (FlagsMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 != 2) {
                if (i2 != 3) {
                    if (i2 != 4) {
                        if (i2 != 5) {
                            if (i2 == 6) {
                                Parser<aMt> parser = PARSER;
                                if (parser == null) {
                                    synchronized (FlagsMessage2.class) {
                                        parser = PARSER;
                                        if (parser == null) {
                                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                            PARSER = parser;
                                        }
                                    }
                                }
                                return parser;
                            }
                            throw null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new FlagsMessageBuilder((byte) 0);
                }
                return new FlagsMessage2();
            }
            return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", ""});
        }
        // Selector 1 always answers 1; this class stores no initialization state.
        return (byte) 1;
    }

    static {
        FlagsMessage2 flagsMessage2 = new FlagsMessage2();
        DEFAULT_INSTANCE = flagsMessage2;
        GeneratedMessageLite.registerDefaultInstance(FlagsMessage2.class, flagsMessage2);
    }

    private FlagsMessage2() {
    }
}
