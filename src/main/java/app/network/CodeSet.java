/*
 * Holds three enum-coded values as a protocol buffer message with one shared default instance,
 * registered at class load. The runtime calls dynamicMethod with a request number and gets back an
 * initialization byte, the field layout, a new instance, a builder, the default instance or a
 * lazily created parser. The layout checks the three codes with StatusCodeVerifier,
 * ReasonCodeVerifier and FlagVerifier in that order. Each getter converts its stored number with
 * the matching forNumber and returns 1 where that gives 0.
 */
package app.network;

import com.google.protobuf.Parser;

public final class CodeSet extends GeneratedMessage {
    static final CodeSet DEFAULT_INSTANCE;
    /**
     * Written once under the class lock and read without it afterwards; volatile so the lock-free
     * read sees a complete parser.
     */
    private static volatile Parser<aMt> defaultParser;
    private int bitField0;
    private int codeA;
    private int codeB;
    private int codeC;

    private CodeSet() {
    }

    static {
        CodeSet defaultInstance = new CodeSet();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage.registerDefaultInstance(CodeSet.class, defaultInstance);
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj, Object obj2) {
        Parser<aMt> messageParser;
        // The request number is lowered by one before matching, so case 0 serves request 1;
        // request 2 falls through to the default.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The verifier order must follow the order of the enum fields in the layout:
                // status, then reason, then flag.
                return GeneratedMessage.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", StatusCodeVerifier.INSTANCE, "", ReasonCodeVerifier.INSTANCE, "", FlagVerifier.INSTANCE});
            case 3:
                return new CodeSet();
            case 4:
                return new CodeSetBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                messageParser = defaultParser;
                if (messageParser == null) {
                    // Rechecking under the lock keeps racing first callers from each building
                    // their own parser.
                    synchronized (CodeSet.class) {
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
                // Unknown request numbers raise a NullPointerException by throwing null.
                throw null;
        }
        return messageParser;
    }

    public final int getCodeA() {
        int number = StatusCode.forNumber(this.codeA);
        // A forNumber result of 0 is reported as 1, so none of the three getters can return 0.
        return number == 0 ? 1 : number;
    }

    public final int getCodeB() {
        int number = ReasonCode.forNumber(this.codeB);
        return number == 0 ? 1 : number;
    }

    public final int getCodeC() {
        int number = FlagType.forNumber(this.codeC);
        return number == 0 ? 1 : number;
    }
}
