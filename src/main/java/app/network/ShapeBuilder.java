/*
 * Builder whose package constructor seeds it with Shape's default instance.
 */
package app.network;

public final class ShapeBuilder extends GeneratedBuilder {
    ShapeBuilder(byte b) {
        super(Shape.DEFAULT_INSTANCE);
    }

    private ShapeBuilder() {
        super(null);
        throw null;
    }
}
