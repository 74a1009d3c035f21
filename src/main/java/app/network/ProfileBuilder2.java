package app.network;

public final class ProfileBuilder2 extends Builder {
    ProfileBuilder2(byte unused) {
        super(Header.DEFAULT_INSTANCE);
    }

    // Not meant to be used; always throws.
    private ProfileBuilder2() {
        super(null);
        throw null;
    }
}
