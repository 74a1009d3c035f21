/*
 * aMo builder started from IntPairMessage2's default instance; the byte argument serves only to
 * pick this constructor.
 */
package app.network;

import app.network.aMo;

public final class IntPairMessageBuilder extends aMo {
    IntPairMessageBuilder(byte b) {
        super(IntPairMessage2.DEFAULT_INSTANCE);
    }

    private IntPairMessageBuilder() {
        super(null);
        throw null;
    }
}
