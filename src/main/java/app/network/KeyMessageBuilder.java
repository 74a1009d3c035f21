/*
 * Builder for KeyMessage starting from KeyMessage.DEFAULT_INSTANCE; only the byte constructor can
 * succeed.
 */
package app.network;

import app.network.aMo;

public final class KeyMessageBuilder
extends aMo {
    private KeyMessageBuilder() {
        super(null);
        throw null;
    }

    KeyMessageBuilder(byte b) {
        super(KeyMessage.DEFAULT_INSTANCE);
    }
}
