package app.network;

public final class ToggleMessageParser extends GeneratedBuilder {
    ToggleMessageParser(byte b) {
        super(ToggleMessage.DEFAULT_INSTANCE);
    }

    private ToggleMessageParser() {
        super(null);
        throw null;
    }
}
