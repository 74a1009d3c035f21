/*
 * Builder for Collection2, seeded with Collection2.DEFAULT_INSTANCE; the byte-array constructor
 * ignores its argument.
 */
package app.network;

public final class CollectionBuilder extends ProtoBuilder {
    private CollectionBuilder() {
        super(Collection2.DEFAULT_INSTANCE);
    }

    CollectionBuilder(byte[] unused) {
        this();
    }
}
