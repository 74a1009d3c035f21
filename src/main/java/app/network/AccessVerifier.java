/*
 * Shared IntChecker that accepts exactly 0 to 4; check(4) is true, while check(5) and check(-1)
 * are false.
 */
package app.network;

final class AccessVerifier implements IntChecker {
    static final IntChecker INSTANCE;
    static {
        INSTANCE = new AccessVerifier();
    }

    private AccessVerifier() {
        super();
    }

    @Override
    public final boolean check(int value) {
        return value == 0 || value == 1 || value == 2 || value == 3 || value == 4 ? true : false;
    }
}
