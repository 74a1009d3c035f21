package app.network;

public final class ListBuilder extends Builder {
    ListBuilder(byte unused) {
        super(MetricsMessage.DEFAULT_INSTANCE);
    }

    // Not meant to be used; always throws.
    private ListBuilder() {
        super(null);
        throw null;
    }
}
