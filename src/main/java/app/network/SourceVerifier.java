package app.network;

final class SourceVerifier implements IntChecker {
    static final IntChecker INSTANCE = new SourceVerifier();

    private SourceVerifier() {
    }

    @Override // app.network.IntChecker
    public final boolean check(int i) {
        return i == 0 || i == 1 || i == 2 || i == 3;
    }
}
