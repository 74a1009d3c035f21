/*
 * Singleton IntChecker that accepts only 0 through 3; its private constructor leaves instance as
 * the only object.
 */
package app.network;

final class StatusVerifier3 implements IntChecker {
    static final IntChecker instance = new StatusVerifier3();

    private StatusVerifier3() {
    }

    @Override
    public final boolean check(int value) {
        // For example, check(3) is true, while check(4) and check(-1) are false.
        return value == 0 || value == 1 || value == 2 || value == 3;
    }
}
