package app.network;

final class SessionTypeVerifier implements IntChecker {
    static final IntChecker INSTANCE = new SessionTypeVerifier();

    private SessionTypeVerifier() {}

    @Override
    public final boolean check(int i) {
        return i == 0 || i == 1 || i == 2 || i == 3;
    }
}
