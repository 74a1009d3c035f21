package app.network;

public final class AnimationBuilder extends Builder {
    AnimationBuilder(byte unused) {
        super(Animation2.DEFAULT_INSTANCE);
    }

    // Not meant to be used; always throws.
    private AnimationBuilder() {
        super(null);
        throw null;
    }
}
