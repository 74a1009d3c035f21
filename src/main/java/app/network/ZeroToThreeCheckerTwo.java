/*
 * IntChecker singleton accepting 0 through 3 only; ProtoMessageThree places it in its metadata
 * array, and check(4) returns false.
 */
package app.network;

final class ZeroToThreeCheckerTwo implements IntChecker {

    static final IntChecker INSTANCE = new ZeroToThreeCheckerTwo();

    private ZeroToThreeCheckerTwo() {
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
