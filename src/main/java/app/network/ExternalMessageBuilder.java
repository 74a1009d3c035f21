/*
 * aMo builder started from ExternalMessage's default instance; the byte argument is ignored.
 */
package app.network;

import app.network.aMo;

public final class ExternalMessageBuilder extends aMo {
    ExternalMessageBuilder(byte b) {
        super(ExternalMessage.DEFAULT_INSTANCE);
    }

    private ExternalMessageBuilder() {
        super(null);
        throw null;
    }
}
