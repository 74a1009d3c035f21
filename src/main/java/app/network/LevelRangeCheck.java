/*
 * Accepts only 0, 1 and 2; ConnectorSet lists it in its message info next to FormatRangeCheck.
 */
package app.network;

final class LevelRangeCheck implements IntChecker {
    static final IntChecker INSTANCE = new LevelRangeCheck();

    private LevelRangeCheck() {
    }

    @Override
    public final boolean check(int i) {
        return i == 0 || i == 1 || i == 2;
    }
}
