package app.network;

final class ModeVerifier6 implements IntChecker {
    static final IntChecker INSTANCE = new ModeVerifier6();

    private ModeVerifier6() {
    }

    @Override // app.network.IntChecker
    public final boolean check(int i) {
        return i == 0 || i == 1 || i == 2 || i == 3 || i == 4;
    }
}
