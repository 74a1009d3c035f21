package app.network;

public final class CursorBuilder extends Builder {
    CursorBuilder(byte unused) {
        super(Cursor2.DEFAULT_INSTANCE);
    }

    // Not meant to be used; always throws.
    private CursorBuilder() {
        super(null);
        throw null;
    }
}
