package app.network;

final class FlagVerifier2 implements IntChecker {
    static final IntChecker INSTANCE = new FlagVerifier2();

    private FlagVerifier2() {}

    @Override
    public final boolean check(int i) {
        return i == 0 || i == 1;
    }
}
