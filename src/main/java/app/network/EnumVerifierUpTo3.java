/*
 * Singleton IntChecker that accepts 0 through 3; TimingRecord3 lists it among its schema entries.
 */
package app.network;

final class EnumVerifierUpTo3
        implements IntChecker {
    static final IntChecker INSTANCE = new EnumVerifierUpTo3();

    private EnumVerifierUpTo3() {
    }

    @Override
    public final boolean check(int n) {
        if (n != 0) {
            if (n != 1) {
                // Tests 2 and 3 together; an input of 4 fails both and returns false.
                if (n != 2 && n != 3) {
                    return false;
                }
            }
        }
        return true;
    }
}
