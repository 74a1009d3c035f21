/*
 * Singleton int check that accepts 0, 1, 2, 4 and 5 and returns false for every other value,
 * including 3.
 */
package app.network;

final class ZeroToFiveVerifier implements IntChecker {
    static final IntChecker INSTANCE = new ZeroToFiveVerifier();

    private ZeroToFiveVerifier() {
    }

    @Override
    public final boolean check(int number) {
        return number == 0 || number == 1 || number == 2 || number == 4 || number == 5;
    }
}
