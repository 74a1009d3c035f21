/*
 * Shared IntChecker accepting exactly 0 to 3; check(2) is true, while check(-1) and check(4) are
 * false.
 */
package app.network;

final class PriorityVerifier implements IntChecker {
    static final IntChecker INSTANCE;
    static {
        INSTANCE = new PriorityVerifier();
    }

    private PriorityVerifier() {
        super();
    }

    @Override
    public final boolean check(int value) {
        return value == 0 || value == 1 || value == 2 || value == 3 ? true : false;
    }
}
