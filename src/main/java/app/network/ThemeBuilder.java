package app.network;

public final class ThemeBuilder extends Builder {
    ThemeBuilder(byte unused) {
        super(Theme.DEFAULT_INSTANCE);
    }

    // Not meant to be used; always throws.
    private ThemeBuilder() {
        super(null);
        throw null;
    }
}
