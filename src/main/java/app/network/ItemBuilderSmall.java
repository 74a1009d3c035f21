package app.network;

public final class ItemBuilderSmall extends GeneratedBuilder {
    private ItemBuilderSmall() {
        super(ItemMessage2.DEFAULT_INSTANCE);
    }

    ItemBuilderSmall(byte b) {
        this();
    }
}
