package app.network;

public final class SessionBuilder extends Builder {
    SessionBuilder(byte unused) {
        super(Session.DEFAULT_INSTANCE);
    }

    // Not meant to be used; always throws.
    private SessionBuilder() {
        super(null);
        throw null;
    }
}
