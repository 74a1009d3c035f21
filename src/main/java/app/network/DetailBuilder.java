/*
 * Builder for Detail, seeded with Detail.DEFAULT_INSTANCE; the byte-array constructor ignores its
 * argument.
 */
package app.network;

public final class DetailBuilder extends ProtoBuilder {
    private DetailBuilder() {
        super(Detail.DEFAULT_INSTANCE);
    }

    DetailBuilder(byte[] unused) {
        this();
    }
}
