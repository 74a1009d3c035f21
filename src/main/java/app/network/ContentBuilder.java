package app.network;

public final class ContentBuilder extends Builder {
    ContentBuilder(byte unused) {
        super(Content.DEFAULT_INSTANCE);
    }

    // Not meant to be used; always throws.
    private ContentBuilder() {
        super(null);
        throw null;
    }
}
