/*
 * Builder for TripOptions, seeded from TripOptions.defaultInstance; the byte argument is ignored.
 */
package app.network;

public final class TripOptionsBuilder extends GeneratedBuilder<TripOptions, TripOptionsBuilder> {
    TripOptionsBuilder(byte b) {
        this();
    }

    private TripOptionsBuilder() {
        super(TripOptions.defaultInstance);
    }
}
