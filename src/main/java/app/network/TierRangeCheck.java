/*
 * Accepts only the codes 0, 1 and 2; any other int, such as 3 or -1, fails.
 */
package app.network;

final class TierRangeCheck implements IntChecker {
    static final IntChecker INSTANCE = new TierRangeCheck();

    private TierRangeCheck() {
    }

    @Override
    public final boolean check(int i) {
        return i == 0 || i == 1 || i == 2;
    }
}
