package app.network;

public final class TokenBuilderSmall extends GeneratedBuilder {
    private TokenBuilderSmall() {
        super(TokenMessage.DEFAULT_INSTANCE);
    }

    TokenBuilderSmall(byte b) {
        this();
    }
}
