/*
 * Builder whose package constructor seeds it with ItemList2's default instance.
 */
package app.network;

public final class ItemListBuilder3 extends GeneratedBuilder {
    ItemListBuilder3(byte b) {
        super(ItemList2.DEFAULT_INSTANCE);
    }

    private ItemListBuilder3() {
        super(null);
        throw null;
    }
}
