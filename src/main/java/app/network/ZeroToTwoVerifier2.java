/*
 * Singleton check that passes only 0, 1 and 2; any other int, negatives included, fails.
 */
package app.network;

final class ZeroToTwoVerifier2 implements IntChecker {
    static final IntChecker INSTANCE = new ZeroToTwoVerifier2();

    private ZeroToTwoVerifier2() {
    }

    @Override
    public final boolean check(int value) {
        return value == 0 || value == 1 || value == 2;
    }
}
