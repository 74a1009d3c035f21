/*
 * Builder for ListMessage3 starting from its DEFAULT_INSTANCE; the no-argument constructor always
 * throws.
 */
package app.network;

import app.network.aMo;

public final class ListMessageBuilder2
extends aMo {
    ListMessageBuilder2(byte b) {
        super(ListMessage3.DEFAULT_INSTANCE);
    }

    private ListMessageBuilder2() {
        super(null);
        throw null;
    }
}
