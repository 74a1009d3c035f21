/*
 * Builder seeded with TypeRegistry's default instance; the byte constructor ignores its argument.
 */
package app.network;

public final class TypeRegistryBuilder
        extends GeneratedBuilder {
    private TypeRegistryBuilder() {
        super(TypeRegistry.DEFAULT_INSTANCE);
    }

    TypeRegistryBuilder(byte by) {
        this();
    }
}
