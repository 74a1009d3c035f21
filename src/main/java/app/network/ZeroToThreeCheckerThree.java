/*
 * Singleton IntChecker whose check accepts 0, 1, 2 or 3 and returns false for every other value,
 * such as 4.
 */
package app.network;

final class ZeroToThreeCheckerThree implements IntChecker {

    static final IntChecker INSTANCE = new ZeroToThreeCheckerThree();

    private ZeroToThreeCheckerThree() {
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
