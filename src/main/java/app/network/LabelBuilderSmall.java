package app.network;

public final class LabelBuilderSmall extends GeneratedBuilder {
    private LabelBuilderSmall() {
        super(LabelMessage2.DEFAULT_INSTANCE);
    }

    LabelBuilderSmall(byte b) {
        this();
    }
}
