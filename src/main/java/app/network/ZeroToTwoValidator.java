/*
 * IntChecker singleton accepting 0, 1 and 2, which RequestOptions lists at position 19 of its
 * schema array.
 */
package app.network;

final class ZeroToTwoValidator implements IntChecker {
    static final IntChecker INSTANCE = new ZeroToTwoValidator();

    private ZeroToTwoValidator() {
    }

    @Override

    public final boolean check(int value) {
        return (value == 0 || value == 1 || value == 2);
    }
}
