/*
 * IntChecker singleton that accepts exactly the integers 0 through 3 and rejects every other
 * value, including negatives.
 */
package app.network;

final class ZeroToThreeOrdinalValidator implements IntChecker {
    static final IntChecker INSTANCE = new ZeroToThreeOrdinalValidator();

    private ZeroToThreeOrdinalValidator() {
    }

    @Override

    public final boolean check(int value) {
        return (value == 0 || value == 1 || value == 2 || value == 3);
    }
}
