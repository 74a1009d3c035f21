package app.network;

public final class IntPairBuilder extends GeneratedBuilder {
    IntPairBuilder(byte b) {
        super(IntPairMessage.DEFAULT_INSTANCE);
    }

    private IntPairBuilder() {
        super(null);
        throw null;
    }
}
