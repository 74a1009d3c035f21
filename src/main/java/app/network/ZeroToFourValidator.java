/*
 * IntChecker singleton whose check accepts exactly 0 through 4, returning false for negatives and
 * anything above 4.
 */
package app.network;

final class ZeroToFourValidator implements IntChecker {
    static final IntChecker INSTANCE = new ZeroToFourValidator();

    private ZeroToFourValidator() {
    }

    @Override

    public final boolean check(int value) {
        return (value == 0 || value == 1 || value == 2 || value == 3 || value == 4);
    }
}
