/*
 * Stateless singleton checker for the range 0 to 3 inclusive; any other int, including negatives,
 * makes check return false.
 */
package app.network;

final class ZeroToThreeCheckerSix implements IntChecker {

    static final IntChecker INSTANCE = new ZeroToThreeCheckerSix();

    private ZeroToThreeCheckerSix() {
    }

    @Override
    public final  boolean check(int value) {
        switch (value) {
            case 0:
            case 1:
            case 2:
            case 3:
                return true;
            default:
                return false;
        }
    }
}
