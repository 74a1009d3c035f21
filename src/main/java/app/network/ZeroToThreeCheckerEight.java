/*
 * Single-instance IntChecker that passes only 0 to 3, so 4 or -1 returns false. Its private
 * constructor keeps INSTANCE the only object.
 */
package app.network;

final class ZeroToThreeCheckerEight implements IntChecker {

    static final IntChecker INSTANCE = new ZeroToThreeCheckerEight();

    private ZeroToThreeCheckerEight() {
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
