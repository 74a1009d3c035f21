/*
 * Singleton IntChecker accepting only 0, 1 and 2, so 3 and any negative value fail. Its private
 * constructor keeps INSTANCE unique.
 */
package app.network;

final class ZeroToTwoCheckerOne implements IntChecker {

    static final IntChecker INSTANCE = new ZeroToTwoCheckerOne();

    private ZeroToTwoCheckerOne() {
    }

    @Override
    public final  boolean check(int value) {
        switch (value) {
            case 0:
            case 1:
            case 2:
                return true;
            default:
                return false;
        }
    }
}
