package app.network;

public final class SessionBuilderSmall extends GeneratedBuilder {
    private SessionBuilderSmall() {
        super(ErrorMessage.DEFAULT_INSTANCE);
    }

    SessionBuilderSmall(byte b) {
        this();
    }
}
