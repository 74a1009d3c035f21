/*
 * Builder for StatsRecord; each constructor starts from StatsRecord's shared default instance.
 */
package app.network;

public final class StatsBuilder extends GeneratedBuilder {

    private StatsBuilder() {
        super(StatsRecord.DEFAULT_INSTANCE);
    }

    StatsBuilder(byte b) {
        super(StatsRecord.DEFAULT_INSTANCE);
    }
}
