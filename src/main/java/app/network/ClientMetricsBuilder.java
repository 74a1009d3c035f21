/*
 * ClientMetricsBuilder edits a ClientMetrics copied from the default instance and exposes a
 * timestamp setter.
 */
package app.network;

public final class ClientMetricsBuilder extends LiteMessageBuilder
{
    ClientMetricsBuilder(final byte[] bytes) {
        super(ClientMetrics.DEFAULT_INSTANCE);
    }
    
    public final ClientMetricsBuilder setTimestamp(final long timestamp) {
        // Must precede the write so a shared instance is never changed; the setter then marks the
        // timestamp present.
        ensureMutable();
        ((ClientMetrics)this.instance).setTimestamp(timestamp);
        return this;
    }
    
    private ClientMetricsBuilder() {
        if (true) {
            throw null;
        }
        super(null);
    }
}
