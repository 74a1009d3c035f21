/*
 * Stateless singleton IntChecker that accepts only 0, 1 and 2; any other value, such as 3 or -1,
 * fails every test and yields false.
 */
package app.network;

final class EnumVerifierUpTo2A
        implements IntChecker {
    static final IntChecker INSTANCE = new EnumVerifierUpTo2A();

    private EnumVerifierUpTo2A() {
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
