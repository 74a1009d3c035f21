/*
 * Shared IntChecker accepting 0 to 3, listed in PlaceSummary's field description; check(4) returns
 * false.
 */
package app.network;

final class LevelVerifier implements IntChecker {
    static final IntChecker INSTANCE;
    static {
        INSTANCE = new LevelVerifier();
    }

    private LevelVerifier() {
        super();
    }

    @Override
    public final boolean check(int value) {
        return value == 0 || value == 1 || value == 2 || value == 3 ? true : false;
    }
}
