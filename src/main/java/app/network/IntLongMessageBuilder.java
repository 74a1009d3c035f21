/*
 * aMo builder started from IntLongMessage's default instance; the byte argument serves only to
 * pick this constructor.
 */
package app.network;

import app.network.aMo;

public final class IntLongMessageBuilder extends aMo {
    IntLongMessageBuilder(byte b) {
        super(IntLongMessage.DEFAULT_INSTANCE);
    }

    private IntLongMessageBuilder() {
        super(null);
        throw null;
    }
}
