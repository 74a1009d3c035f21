/*
 * IntChecker singleton accepting only 0 to 3, which RequestOptions places at position 21 of its
 * schema array.
 */
package app.network;

final class ZeroToThreeValidator implements IntChecker {
    static final IntChecker INSTANCE = new ZeroToThreeValidator();

    private ZeroToThreeValidator() {
    }

    @Override

    public final boolean check(int value) {
        return (value == 0 || value == 1 || value == 2 || value == 3);
    }
}
