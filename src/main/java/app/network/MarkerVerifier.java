package app.network;

final class MarkerVerifier implements IntChecker {
    static final IntChecker INSTANCE = new MarkerVerifier();

    private MarkerVerifier() {
    }

    @Override
    public final boolean check(int i) {
        return i == 0 || i == 1 || i == 2 || i == 3 || i == 4;
    }
}
