/*
 * Abstract configuration holding batch size, retry limit, thread count, timeout and poll interval.
 * INSTANCE is built once at class load; the builder steps take no arguments, so every value comes
 * from AutoValue_RpcConfig.Builder.
 */
package app.network;

abstract class RpcConfig {

    abstract int batchSize();

    abstract int maxRetries();

    abstract int threadCount();

    abstract long timeoutMillis();

    abstract long pollIntervalMillis();

    static final RpcConfig INSTANCE = new AutoValue_RpcConfig.Builder().
            withBatchSize().
            withTimeoutMillis()
            .withMaxRetries()
            .withPollIntervalMillis()
            .withThreadCount()
            .build();

    abstract static class Builder {
        abstract Builder withBatchSize();

        abstract Builder withMaxRetries();

        abstract Builder withThreadCount();

        abstract Builder withTimeoutMillis();

        abstract Builder withPollIntervalMillis();

        abstract RpcConfig build();
    }
}
