package app.network;

public final class FooterBuilder extends Builder {
    FooterBuilder(byte unused) {
        super(Footer.DEFAULT_INSTANCE);
    }

    // Not meant to be used; always throws.
    private FooterBuilder() {
        super(null);
        throw null;
    }
}
