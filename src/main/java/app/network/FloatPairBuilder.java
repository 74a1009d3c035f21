/*
 * aMo builder started from FloatPair's default instance; its byte parameter is not read.
 */
package app.network;

import app.network.aMo;

public final class FloatPairBuilder extends aMo {
    FloatPairBuilder(byte b) {
        super(FloatPair.DEFAULT_INSTANCE);
    }

    private FloatPairBuilder() {
        super(null);
        throw null;
    }
}
