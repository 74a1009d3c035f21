/*
 * Singleton IntChecker that passes 0 through 3 inclusive and rejects all other ints. INSTANCE is
 * the only object, since the constructor is private.
 */
package app.network;

final class ZeroToThreeCheckerOne implements IntChecker {

    static final IntChecker INSTANCE = new ZeroToThreeCheckerOne();

    private ZeroToThreeCheckerOne() {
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
