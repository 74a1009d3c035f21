/*
 * IntChecker singleton accepting the four values 0, 1, 2 and 3; anything above 3 or below 0 falls
 * to the default branch and fails.
 */
package app.network;

final class ZeroToThreeCheckerFive implements IntChecker {

    static final IntChecker INSTANCE = new ZeroToThreeCheckerFive();

    private ZeroToThreeCheckerFive() {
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
