/*
 * Stateless singleton whose check is true only for 0, 1, 2, 3 or 4, so 5 and -1 both fail;
 * ProtoMessageThree references it.
 */
package app.network;

final class ZeroToFourCheckerTwo implements IntChecker {

    static final IntChecker INSTANCE = new ZeroToFourCheckerTwo();

    private ZeroToFourCheckerTwo() {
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
