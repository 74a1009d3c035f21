/*
 * aMo builder started from IntMessage's default instance; the byte argument is ignored.
 */
package app.network;

import app.network.aMo;

public final class IntMessageBuilder extends aMo {
    IntMessageBuilder(byte b) {
        super(IntMessage.DEFAULT_INSTANCE);
    }

    private IntMessageBuilder() {
        super(null);
        throw null;
    }
}
