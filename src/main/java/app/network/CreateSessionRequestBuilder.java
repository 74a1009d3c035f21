/*
 * Builder seeded with the default session request that can set its API key.
 */
package app.network;

public final class CreateSessionRequestBuilder extends GeneratedBuilder {
    CreateSessionRequestBuilder(byte b) {
        super(CreateSessionRequest.DEFAULT_INSTANCE);
    }

    /**
     * Marks the key as set by OR-ing 4 into bitField0, so a fresh 0 becomes 4 and repeated calls
     * keep it at 4.
     */
    public final CreateSessionRequestBuilder setApiKey(String string) {
        copyOnWrite();
        CreateSessionRequest element = (CreateSessionRequest) instance;
        element.bitField0 |= 4;
        element.apiKey = string;
        return this;
    }

    private CreateSessionRequestBuilder() {
        super(null);
        throw null;
    }
}
