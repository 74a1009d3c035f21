/*
 * IntChecker singleton accepting only 0 to 2, which ClientConfigOptions passes to MessageInfo in
 * its schema array.
 */
package app.network;

final class ZeroToTwoOrdinalValidator implements IntChecker {
    static final IntChecker INSTANCE = new ZeroToTwoOrdinalValidator();

    private ZeroToTwoOrdinalValidator() {
    }

    @Override

    public final boolean check(int value) {
        return (value == 0 || value == 1 || value == 2);
    }
}
