/*
 * Builder for ItemList, seeded with ItemList.DEFAULT_INSTANCE; the byte-array constructor ignores
 * its argument.
 */
package app.network;

public final class ItemListBuilder extends ProtoBuilder {
    private ItemListBuilder() {
        super(ItemList.DEFAULT_INSTANCE);
    }

    ItemListBuilder(byte[] unused) {
        this();
    }
}
