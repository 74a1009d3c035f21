/*
 * Singleton IntChecker with one shared INSTANCE that accepts 0, 1 or 2; SampleRecord places it
 * among its schema entries.
 */
package app.network;

final class EnumVerifierUpTo2B
        implements IntChecker {
    static final IntChecker INSTANCE = new EnumVerifierUpTo2B();

    private EnumVerifierUpTo2B() {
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
