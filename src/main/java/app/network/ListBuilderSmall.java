package app.network;

public final class ListBuilderSmall extends GeneratedBuilder {
    private ListBuilderSmall() {
        super(SessionRecord.DEFAULT_INSTANCE);
    }

    ListBuilderSmall(byte b) {
        this();
    }
}
