/*
 * Builder for LocationOption, seeded with its default instance; the byte constructor only
 * delegates.
 */
package app.network;

public final class MapBuilder extends GeneratedBuilder {
    private MapBuilder() {
        super(LocationOption.defaultInstance);
    }

    MapBuilder(byte unused) {
        this();
    }
}
