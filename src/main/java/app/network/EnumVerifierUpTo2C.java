/*
 * Singleton IntChecker that accepts exactly 0, 1 and 2 through nested inequality tests; check(7)
 * clears all three tests and returns false.
 */
package app.network;

final class EnumVerifierUpTo2C
        implements IntChecker {
    static final IntChecker INSTANCE = new EnumVerifierUpTo2C();

    private EnumVerifierUpTo2C() {
    }

    @Override
    public final boolean check(int n) {
        if (n != 0) {
            if (n != 1) {
                if (n != 2) {
                    return false;
                }
            }
        }
        return true;
    }
}
