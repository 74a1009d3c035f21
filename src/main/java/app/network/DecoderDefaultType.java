/*
 * Builder-side type bound to DecoderHolder.DEFAULT_INSTANCE; its private constructor always throws
 * NullPointerException.
 */
package app.network;

import app.network.aMo;

public final class DecoderDefaultType extends aMo {
    DecoderDefaultType(byte invokerAtBuilder) {
        super(DecoderHolder.DEFAULT_INSTANCE);
    }

    private DecoderDefaultType() {
        super(null);
        throw null;
    }
}
