/*
 * aMo builder started from IntLongPairMessage's default instance; the byte argument serves only to
 * pick this constructor.
 */
package app.network;

import app.network.aMo;

public final class IntLongPairMessageBuilder extends aMo {
    IntLongPairMessageBuilder(byte b) {
        super(IntLongPairMessage.DEFAULT_INSTANCE);
    }

    private IntLongPairMessageBuilder() {
        super(null);
        throw null;
    }
}
