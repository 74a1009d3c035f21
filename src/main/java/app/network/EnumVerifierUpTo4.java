/*
 * Singleton IntChecker that accepts 0 through 4, used in DetailedRecord's schema entries.
 */
package app.network;

final class EnumVerifierUpTo4
        implements IntChecker {
    static final IntChecker INSTANCE = new EnumVerifierUpTo4();

    private EnumVerifierUpTo4() {
    }

    @Override
    public final boolean check(int n) {
        if (n != 0) {
            if (n != 1) {
                // Covers 2, 3 and 4; check(5) fails all three tests and returns false.
                if (n != 2 && n != 3 && n != 4) {
                    return false;
                }
            }
        }
        return true;
    }
}
