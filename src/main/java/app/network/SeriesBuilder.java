/*
 * Builder seeded with Series's default instance; the byte overload delegates.
 */
package app.network;

public final class SeriesBuilder
        extends GeneratedBuilder {
    private SeriesBuilder() {
        super(Series.DEFAULT_INSTANCE);
    }

    SeriesBuilder(byte by) {
        this();
    }
}
