package app.network;

public final class FlagsMessageParser extends GeneratedBuilder {
    FlagsMessageParser(byte b) {
        super(HeaderMessage.DEFAULT_INSTANCE);
    }

    private FlagsMessageParser() {
        super(null);
        throw null;
    }
}
