package app.network;

public final class TextMessageParser extends GeneratedBuilder {
    TextMessageParser(byte b) {
        super(SectionMessage.DEFAULT_INSTANCE);
    }

    private TextMessageParser() {
        super(null);
        throw null;
    }
}
