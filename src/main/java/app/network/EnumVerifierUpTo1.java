/*
 * Stateless singleton IntChecker whose check accepts exactly 0 and 1; NestedRecord lists it among
 * its schema entries.
 */
package app.network;

final class EnumVerifierUpTo1
        implements IntChecker {
    static final IntChecker INSTANCE = new EnumVerifierUpTo1();

    private EnumVerifierUpTo1() {
    }

    @Override
    public final boolean check(int n) {
        if (n != 0) {
            if (n != 1) {
                return false;
            }
        }
        return true;
    }
}
