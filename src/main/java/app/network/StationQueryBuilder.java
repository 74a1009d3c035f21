/*
 * Builder for StationQuery, seeded from StationQuery.defaultInstance; the byte argument is
 * ignored.
 */
package app.network;

public final class StationQueryBuilder extends GeneratedBuilder<StationQuery, StationQueryBuilder> {
    StationQueryBuilder(byte b) {
        this();
    }

    private StationQueryBuilder() {
        super(StationQuery.defaultInstance);
    }
}
