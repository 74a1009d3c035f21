package app.network;

public final class NameBuilderSmall extends GeneratedBuilder {
    private NameBuilderSmall() {
        super(NameMessage.DEFAULT_INSTANCE);
    }

    NameBuilderSmall(byte b) {
        this();
    }
}
