/*
 * Message class for a session request carrying an API key, a profile config, a priority, an expiry
 * in milliseconds and a client name. Callers get a builder from newBuilder and fill it, while the
 * numbered dispatch hands out instances, builders, the default instance and a parser that is
 * created once and then shared.
 */
package app.network;

import com.google.protobuf.Parser;

public final class CreateSessionRequest extends GeneratedMessageLite {
    private static volatile Parser<aMt> PARSER;
    static final CreateSessionRequest DEFAULT_INSTANCE;
    int bitField0;
    String apiKey;
    private ProfileConfig metadata;
    private Priority priority;
    private long expiryMillis;
    private String clientName;

    /**
     * Casts whatever invoke returns on the shared default instance to the request builder; any
     * other type would raise a ClassCastException.
     */
    public static CreateSessionRequestBuilder newBuilder() {
        return (CreateSessionRequestBuilder) DEFAULT_INSTANCE.invoke();
    }

    @Override
    protected final Object dispatch(int defaultString, Object defaultStringPath) {
        switch (defaultString - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[]{"", "", "", "", "", ""};
                return new MessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new CreateSessionRequest();
            case 4:
                return new CreateSessionRequestBuilder((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<aMt> messageSchema;
                Parser<aMt> parser = PARSER;
                // The volatile field is read once into a local, and only a miss takes the class
                // lock and reads again, so the parser is built at most once and later calls skip
                // the lock entirely.
                if (parser == null) {
                    // Protecting against multiple concurrent updates.
                    synchronized (CreateSessionRequest.class) {
                        messageSchema = PARSER;
                        if (messageSchema == null) {
                            messageSchema = new LazyParser(DEFAULT_INSTANCE);
                            PARSER = messageSchema;
                        }
                    }
                    return messageSchema;
                }
                return parser;
            default:
                throw null;
        }
    }

    static {
        CreateSessionRequest createSessionRequest = new CreateSessionRequest();
        DEFAULT_INSTANCE = createSessionRequest;
        GeneratedMessageLite.registerDefaultInstance(CreateSessionRequest.class, createSessionRequest);
    }

    /**
     * A fresh request has priority DEFAULT, empty strings for the key and the name, zero expiry,
     * no profile config and a bitField0 of 0.
     */
    private CreateSessionRequest() {
        this.priority = Priority.DEFAULT;
        this.apiKey = "";
        this.clientName = "";
    }
}
