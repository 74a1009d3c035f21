/*
 * aMo builder started from LongFloatMessage's default instance; the byte argument serves only to
 * pick this constructor.
 */
package app.network;

import app.network.aMo;

public final class LongFloatMessageBuilder extends aMo {
    LongFloatMessageBuilder(byte b) {
        super(LongFloatMessage.DEFAULT_INSTANCE);
    }

    private LongFloatMessageBuilder() {
        super(null);
        throw null;
    }
}
