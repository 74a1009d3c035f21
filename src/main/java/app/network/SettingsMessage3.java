/*
 * Message of five DefaultValue data fields, five int sizes, a count and a Tags value. Its
 * asInterface switch answers the runtime with a constant init byte, a RawMessageInfo, new
 * instances, a ValueBuilder, the default or a single lazily built parser.
 */
package app.network;

import com.google.protobuf.Parser;

public final class SettingsMessage3 extends GeneratedMessageLite {
    private static volatile Parser<aMt> PARSER;
    static final SettingsMessage3 DEFAULT_INSTANCE
            = new SettingsMessage3();
    private int bitField0;
    private int countA;
    /**
     * All five data fields start as Defaults.EMPTY, so a new instance holds that shared value in
     * each instead of null, while tags starts null.
     */
    private DefaultValue dataA = Defaults.EMPTY;
    private DefaultValue dataB = Defaults.EMPTY;
    private DefaultValue dataC = Defaults.EMPTY;
    private DefaultValue dataD = Defaults.EMPTY;
    private DefaultValue dataE = Defaults.EMPTY;
    private Tags tags;
    private int sizeA;
    private int sizeB;
    private int sizeC;
    private int sizeD;
    private int sizeE;

    static {
        // DEFAULT_INSTANCE is declared above this block; reversing them would register null, since
        // static code runs in order.
        GeneratedMessageLite.registerDefaultInstance(SettingsMessage3.class, DEFAULT_INSTANCE);
    }

    private SettingsMessage3() {
    }

    @Override
    protected final Object asInterface(
            int method,
            Object arg
    ) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The three verifiers FourValueCheck, ThreeValueCheck and FiveValueCheck each
                // appear once, in that order.
                Object[] info = {"", "", "", "", "", "", "", "", FourValueCheck.INSTANCE, "", ThreeValueCheck.INSTANCE, "", FiveValueCheck.INSTANCE, "", "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE,
                        "",
                        info);
            case 3:
                return new SettingsMessage3();
            case 4:
                return new ValueBuilder((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<aMt> localParser = PARSER;
                if (localParser == null) {
                    synchronized ((SettingsMessage3.class)) {
                        localParser = PARSER;
                        if (localParser == null) {
                            localParser = new LazyParser(DEFAULT_INSTANCE);
                            PARSER = localParser;
                        }
                    }
                }
                return localParser;
            default:
                throw null;
        }
    }
}
