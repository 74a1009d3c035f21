package app.network;

final class SessionTypeEnumVerifier implements IntChecker {
    static final IntChecker INSTANCE = new SessionTypeEnumVerifier();

    private SessionTypeEnumVerifier() {}

    @Override
    public final boolean check(int i) {
        return i == 0 || i == 1 || i == 2 || i == 3 || i == 4;
    }
}
