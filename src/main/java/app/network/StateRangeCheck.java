/*
 * Accepts only 0, 1 and 2; TimestampedRecord uses it in its message info.
 */
package app.network;

final class StateRangeCheck implements IntChecker {
    static final IntChecker INSTANCE = new StateRangeCheck();

    private StateRangeCheck() {
    }

    @Override
    public final boolean check(int i) {
        return i == 0 || i == 1 || i == 2;
    }
}
