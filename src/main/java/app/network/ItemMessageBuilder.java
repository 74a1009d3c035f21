/*
 * Builder for ItemMessage seeded from ItemMessage.DEFAULT_INSTANCE; the private constructor always
 * throws.
 */
package app.network;

import app.network.aMo;

public final class ItemMessageBuilder
extends aMo {
    ItemMessageBuilder(byte b) {
        super(ItemMessage.DEFAULT_INSTANCE);
    }

    private ItemMessageBuilder() {
        super(null);
        throw null;
    }
}
