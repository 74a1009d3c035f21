package app.network;

public final class ObjectHolderBuilder extends GeneratedBuilder {
    ObjectHolderBuilder(byte b) {
        super(ObjectHolderMessage.DEFAULT_INSTANCE);
    }

    private ObjectHolderBuilder() {
        super(null);
        throw null;
    }
}
