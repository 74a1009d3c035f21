/*
 * Singleton IntChecker that accepts exactly 0 through 4 and rejects every other int, negatives
 * included; ProtoMessageThree lists it in its metadata.
 */
package app.network;

final class ZeroToFourCheckerOne implements IntChecker {

    static final IntChecker INSTANCE = new ZeroToFourCheckerOne();

    private ZeroToFourCheckerOne() {
    }

    @Override
    public final  boolean check(int value) {
        switch (value) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
                return true;
            default:
                return false;
        }
    }
}
