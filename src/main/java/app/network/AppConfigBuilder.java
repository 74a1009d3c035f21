/*
 * AppConfigBuilder is a LiteMessageBuilder over the ClientMetricsBatch default instance whose one
 * setter stores a built ClientMetrics into the message being built.
 */
package app.network;

public final class AppConfigBuilder extends LiteMessageBuilder
{
    AppConfigBuilder(final byte[] bytes) {
        super(ClientMetricsBatch.DEFAULT_INSTANCE);
    }
    
    /**
     * ensureMutable must run before the write so the builder edits its own copy rather than a
     * shared instance; the ClientMetrics is built first, which fixes its current state.
     */
    public final AppConfigBuilder setClientMetrics(final ClientMetricsBuilder clientMetricsBuilder) {
        ensureMutable();
        ((ClientMetricsBatch)super.instance).setClientMetrics((ClientMetrics)clientMetricsBuilder.build());
        return this;
    }
    
    private AppConfigBuilder() {
        if (true) {
            throw null;
        }
        super(null);
    }
}
