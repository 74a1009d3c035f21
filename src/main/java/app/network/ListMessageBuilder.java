/*
 * aMo builder started from ListMessage2's default instance; the byte argument is ignored.
 */
package app.network;

import app.network.aMo;

public final class ListMessageBuilder extends aMo {
    ListMessageBuilder(byte b) {
        super(ListMessage2.DEFAULT_INSTANCE);
    }

    private ListMessageBuilder() {
        super(null);
        throw null;
    }
}
