/*
 * Builder whose GeneratedBuilder base is seeded with MultiTypeMessage.DEFAULT_INSTANCE.
 */
package app.network;

public final class MultiTypeBuilder
        extends GeneratedBuilder {

    MultiTypeBuilder(byte b) {
        super(MultiTypeMessage.DEFAULT_INSTANCE);
    }
}
