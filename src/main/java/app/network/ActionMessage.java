/*
 * Holds two int codes, a converter, a DetailMessage and a LocationInfo, and answers runtime
 * requests through asInterface with a constant init byte, a RawMessageInfo, a new instance, a
 * DetailMessageBuilderA, the shared default, or a parser that is built once and then reused.
 */
package app.network;

import com.google.protobuf.Parser;

public final class ActionMessage
        extends GeneratedMessageLite {

    static final ActionMessage DEFAULT_INSTANCE =
            new ActionMessage();

    private static volatile Parser<aMt> PARSER;

    private int bitField0;

    private int codeA;

    private int codeB;

    /**
     * A fresh instance starts with the shared Converters.INSTANCE here rather than null.
     */
    private Converter converter =
            Converters.INSTANCE;

    private DetailMessage detail;

    private LocationInfo location;

    static {
        // Runs after the DEFAULT_INSTANCE initializer above because static code executes in
        // textual order; placed earlier, it would register null.
        GeneratedMessageLite.registerDefaultInstance(ActionMessage.class, DEFAULT_INSTANCE);
    }

    private ActionMessage() {
    }

    @Override
    protected final Object asInterface(
            int method,
            Object arg
    ) {
        // Cases are keyed on method minus one, so method 1 hits case 0 and method 7 hits case 6;
        // method 2 has no case and falls to default.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] info = {"", "", "", FlaggedRecord.class, "", ActionCodeVerifier.INSTANCE, "", ValueChecker.INSTANCE, ""};
                return new RawMessageInfo(DEFAULT_INSTANCE,
                        "",
                        info);
            case 3:
                return new ActionMessage();
            case 4:
                return new DetailMessageBuilderA((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<aMt> localParser = PARSER;
                if (localParser == null) {
                    synchronized ((ActionMessage.class)) {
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
