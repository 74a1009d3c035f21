/*
 * Builder for EndpointSettings whose setters call copyOnWrite and then update the builder's
 * message, returning the builder so calls can be chained.
 */
package app.network;

public final class EndpointSettingsBuilder extends MessageBuilderBase2 {
    EndpointSettingsBuilder(byte[] marker) {
        super(EndpointSettings.DEFAULT_INSTANCE);
    }

    public final EndpointSettingsBuilder setTimeoutMillis(int i) {
        copyOnWrite();
        ((EndpointSettings) instance).setTimeoutMillis(i);
        return this;
    }

    /**
     * Builds the given FlagConfigsBuilder first and stores the result, so later changes to that
     * builder do not reach this message.
     */
    public final EndpointSettingsBuilder setPrimaryEndpoint(FlagConfigsBuilder flagConfigsBuilder) {
        copyOnWrite();
        FlagConfigs messageLite = (FlagConfigs) flagConfigsBuilder.build();
        ((EndpointSettings) instance).setPrimaryEndpoint(messageLite);
        return this;
    }

    public final EndpointSettingsBuilder setFallbackEndpoint(FlagConfigs flagConfigs) {
        copyOnWrite();
        ((EndpointSettings) instance).setFallbackEndpoint(flagConfigs);
        return this;
    }

    public final EndpointSettingsBuilder setEnabled(boolean z) {
        copyOnWrite();
        ((EndpointSettings) instance).setEnabled(z);
        return this;
    }
}
