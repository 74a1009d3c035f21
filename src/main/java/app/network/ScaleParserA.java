package app.network;

public final class ScaleParserA extends GeneratedBuilder {
    ScaleParserA(byte b) {
        super(Transform.DEFAULT_INSTANCE);
    }

    private ScaleParserA() {
        super(null);
        throw null;
    }
}
