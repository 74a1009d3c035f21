/*
 * Holds two status codes as a protocol buffer message with one shared default instance, registered
 * when the class loads. dynamicMethod answers numbered requests from the message runtime with one
 * of these: an initialization byte, the field layout, a new empty instance, a builder, the default
 * instance or a parser built on first use. The layout uses StatusCodeVerifier for both code
 * fields. Both getters pass the stored number through StatusCode.forNumber and report 1 in place
 * of 0.
 */
package app.network;

import com.google.protobuf.Parser;

public final class CodePair extends GeneratedMessage {
    static final CodePair DEFAULT_INSTANCE;
    /**
     * Stays null until the first parser request, then holds the parser for all later calls. It is
     * volatile so a thread reading it without the lock sees a fully built parser.
     */
    private static volatile Parser<aMt> defaultParser;
    private int bitField0;
    private int firstCode;
    private int secondCode;

    private CodePair() {
    }

    static {
        CodePair defaultInstance = new CodePair();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage.registerDefaultInstance(CodePair.class, defaultInstance);
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj, Object obj2) {
        Parser<aMt> messageParser;
        // The request number is shifted down by one: request 1 hits case 0 and request 7 hits the
        // parser case. Request 2 has no case and falls to the default.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return GeneratedMessage.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", StatusCodeVerifier.INSTANCE, "", StatusCodeVerifier.INSTANCE});
            case 3:
                return new CodePair();
            case 4:
                return new CodePairBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                messageParser = defaultParser;
                if (messageParser == null) {
                    // The field is read again under the class lock so that two threads racing past
                    // the first null check still build only one parser.
                    synchronized (CodePair.class) {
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
                // Throwing null raises a NullPointerException, so any unmatched request number
                // fails that way.
                throw null;
        }
        return messageParser;
    }

    public final int getFirstCode() {
        int number = StatusCode.forNumber(this.firstCode);
        // If forNumber yields 0, this returns 1, so the getter never returns 0. Any nonzero result
        // passes through unchanged.
        return number == 0 ? 1 : number;
    }

    public final int getSecondCode() {
        int number = StatusCode.forNumber(this.secondCode);
        return number == 0 ? 1 : number;
    }
}
