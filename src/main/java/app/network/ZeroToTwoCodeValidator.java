/*
 * IntChecker singleton whose check returns true only for 0, 1 or 2.
 */
package app.network;

final class ZeroToTwoCodeValidator implements IntChecker {
    static final IntChecker INSTANCE = new ZeroToTwoCodeValidator();

    private ZeroToTwoCodeValidator() {
    }

    @Override

    public final boolean check(int value) {
        return (value == 0 || value == 1 || value == 2);
    }
}
