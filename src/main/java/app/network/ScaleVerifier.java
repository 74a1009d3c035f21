package app.network;

final class ScaleVerifier implements IntChecker {
    static final IntChecker INSTANCE = new ScaleVerifier();

    private ScaleVerifier() {
    }

    @Override // app.network.IntChecker
    public final boolean check(int i) {
        return i == 0 || i == 1 || i == 2 || i == 3;
    }
}
