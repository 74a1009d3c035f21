/*
 * Builder for ValueMessage starting from ValueMessage.DEFAULT_INSTANCE; only the byte constructor
 * completes.
 */
package app.network;

import app.network.aMo;

public final class ValueMessageBuilder
extends aMo {
    ValueMessageBuilder(byte b) {
        super(ValueMessage.DEFAULT_INSTANCE);
    }

    private ValueMessageBuilder() {
        super(null);
        throw null;
    }
}
