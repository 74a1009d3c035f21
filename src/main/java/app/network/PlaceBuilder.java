/*
 * Builder for LocationKind, seeded with its default instance; the byte constructor only delegates.
 */
package app.network;

public final class PlaceBuilder extends GeneratedBuilder {
    private PlaceBuilder() {
        super(LocationKind.defaultInstance);
    }

    PlaceBuilder(byte unused) {
        this();
    }
}
