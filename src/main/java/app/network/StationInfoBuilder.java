/*
 * Builder for StationInfo, seeded from StationInfo.defaultInstance; the byte argument is ignored.
 */
package app.network;

public final class StationInfoBuilder extends GeneratedBuilder<StationInfo, StationInfoBuilder> {
    StationInfoBuilder(byte b) {
        this();
    }

    private StationInfoBuilder() {
        super(StationInfo.defaultInstance);
    }
}
