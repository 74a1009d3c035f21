/*
 * Shared IntChecker accepting 0 to 4, listed in TimingRecord's field description; check(5) returns
 * false.
 */
package app.network;

final class ModeVerifier3 implements IntChecker {
    static final IntChecker INSTANCE;
    static {
        INSTANCE = new ModeVerifier3();
    }

    private ModeVerifier3() {
        super();
    }

    @Override
    public final boolean check(int value) {
        return value == 0 || value == 1 || value == 2 || value == 3 || value == 4 ? true : false;
    }
}
