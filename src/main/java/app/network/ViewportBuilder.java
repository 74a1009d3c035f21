package app.network;

public final class ViewportBuilder extends Builder {
    ViewportBuilder(byte unused) {
        super(Viewport.DEFAULT_INSTANCE);
    }

    // Not meant to be used; always throws.
    private ViewportBuilder() {
        super(null);
        throw null;
    }
}
