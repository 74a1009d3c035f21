package app.network;

public final class ErrorBuilderSmall extends GeneratedBuilder {
    private ErrorBuilderSmall() {
        super(ConfigMessage2.DEFAULT_INSTANCE);
    }

    ErrorBuilderSmall(byte b) {
        this();
    }
}
