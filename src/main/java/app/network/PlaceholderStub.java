/*
 * Builder subclass seeded with PlaceholderFields.DEFAULT_INSTANCE; the byte argument is ignored.
 */
package app.network;

public final class PlaceholderStub extends GeneratedBuilder {
    PlaceholderStub(byte b) {
        super(PlaceholderFields.DEFAULT_INSTANCE);
    }

    private PlaceholderStub() {
        super(null);
        throw null;
    }
}
