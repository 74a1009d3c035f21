/*
 * Builder for MetricsRecord, started from MetricsRecord's shared default instance in both
 * constructors.
 */
package app.network;

public final class MetricsBuilder extends GeneratedBuilder {

    private MetricsBuilder() {
        super(MetricsRecord.DEFAULT_INSTANCE);
    }

    MetricsBuilder(byte b) {
        super(MetricsRecord.DEFAULT_INSTANCE);
    }
}
