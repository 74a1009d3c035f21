package app.network;

public final class GridBuilder extends Builder {
    GridBuilder(byte unused) {
        super(Grid.DEFAULT_INSTANCE);
    }

    // Not meant to be used; always throws.
    private GridBuilder() {
        super(null);
        throw null;
    }
}
