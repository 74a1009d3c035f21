/*
 * Accepts exactly 0 to 4: check(4) is true, while check(5) and check(-1) are false; one shared
 * INSTANCE serves every caller.
 */
package app.network;

final class FiveValueCheck implements IntChecker {
    static final IntChecker INSTANCE = new FiveValueCheck();

    private FiveValueCheck() {
    }

    @Override
    public final boolean check(int value) {
        boolean result;
        if (value != 0 && value != 1 && value != 2 && value != 3 && value != 4) {
            result = false;
        } else {
            result = true;
        }

        return result;
    }
}
