package app.network;

public final class NamedLongMessageParser extends GeneratedBuilder {
    NamedLongMessageParser(byte b) {
        super(NamedLongMessage.DEFAULT_INSTANCE);
    }

    private NamedLongMessageParser() {
        super(null);
        throw null;
    }
}
