/*
 * Builder returned by DecoderConfig for code 5, seeded with DecoderConfig.DEFAULT_INSTANCE.
 */
package app.network;

import app.network.aMo;

public final class DecoderListDefaultType extends aMo {
    DecoderListDefaultType(byte invokerAtBuilder) {
        super(DecoderConfig.DEFAULT_INSTANCE);
    }

    private DecoderListDefaultType() {
        super(null);
        throw null;
    }
}
