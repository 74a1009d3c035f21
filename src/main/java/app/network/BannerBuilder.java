package app.network;

public final class BannerBuilder extends Builder {
    BannerBuilder(byte unused) {
        super(Banner.DEFAULT_INSTANCE);
    }

    // Not meant to be used; always throws.
    private BannerBuilder() {
        super(null);
        throw null;
    }
}
