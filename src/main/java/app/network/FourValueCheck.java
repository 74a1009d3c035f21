/*
 * Accepts exactly 0 to 3: check(3) is true, while check(4) and check(-1) are false; one shared
 * INSTANCE serves every caller.
 */
package app.network;

final class FourValueCheck implements IntChecker {
    static final IntChecker INSTANCE = new FourValueCheck();

    private FourValueCheck() {
    }

    @Override
    public final boolean check(int value) {
        boolean result;
        if (value != 0 && value != 1 && value != 2 && value != 3) {
            result = false;
        } else {
            result = true;
        }

        return result;
    }
}
