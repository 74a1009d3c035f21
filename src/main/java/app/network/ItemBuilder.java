/*
 * Builder for Item, seeded with Item.DEFAULT_INSTANCE; the byte-array constructor ignores its
 * argument.
 */
package app.network;

public final class ItemBuilder extends ProtoBuilder {
    private ItemBuilder() {
        super(Item.DEFAULT_INSTANCE);
    }

    ItemBuilder(byte[] unused) {
        this();
    }
}
