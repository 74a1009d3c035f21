/*
 * Message type holding many request settings, such as counts, timeouts, flags, port, level and a
 * nested ClientConfig. All are package-private except the retry delay and maximum retries.
 * dynamicMethod returns a constant initialization byte, a schema array with four checkers, new
 * instances, EventMessageBuilder builders, the default instance and a lazily made parser, and
 * newBuilder() casts DEFAULT_INSTANCE.invoke() to EventMessageBuilder.
 */
package app.network;

import com.google.protobuf.Parser;

public final class RequestOptions extends GeneratedMessageLite {
    private static volatile Parser<aMt> PARSER;
    static final RequestOptions DEFAULT_INSTANCE = new RequestOptions();
    int bitField0;
    int bitField1;
    /**
     * mode is the only field with a non-zero default; every other numeric starts at 0, booleans at
     * false and clientConfig at null.
     */
    int mode = 1;
    boolean enabled;
    boolean verbose;
    boolean debug;
    int timeoutMs;
    int retryCount;
    int maxSize;
    int flags;
    int limit;
    int offset;
    int batchSize;
    boolean useCache;
    int priority;
    private int retryDelayMs;
    private int maxRetries;
    int port;
    ClientConfig clientConfig;
    int level;

    static {
        // Runs after DEFAULT_INSTANCE exists, because static initializers follow textual order.
        GeneratedMessageLite.registerDefaultInstance(RequestOptions.class, DEFAULT_INSTANCE);
    }

    private RequestOptions() {
    }

    public static EventMessageBuilder newBuilder() {
        // The cast only holds while invoke() returns the type dynamicMethod builds for index 4.
        return (EventMessageBuilder) DEFAULT_INSTANCE.invoke();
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
                                throw null;
                            }
                            // Double-checked locking on the volatile PARSER publishes a single
                            // LazyParser even under concurrent first calls.
                            Parser<aMt> parser = PARSER;
                            if (parser == null) {
                                Parser<aMt> parser1;
                                synchronized (RequestOptions.class) {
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
                    return new EventMessageBuilder((byte) 0);
                }
                return new RequestOptions();
            }
            // Twenty-four entries, with checkers at zero-based positions 2 (ModeChecker), 4
            // (OneOrTwoChecker), 19 (ZeroToTwoValidator, 0 to 2) and 21 (ZeroToThreeValidator, 0
            // to 3).
            Object[] os = {"", "", ModeChecker.INSTANCE, "", OneOrTwoChecker.INSTANCE, "", "", "", "", "", "",
                    "", "", "", "", "", "", "", "", ZeroToTwoValidator.INSTANCE, "",
                    ZeroToThreeValidator.INSTANCE, "", ""};
            RequestOptions defaultInstance = DEFAULT_INSTANCE;
            return new MessageInfo(defaultInstance, "", os);
        }
        return (byte) 1;
    }
}
