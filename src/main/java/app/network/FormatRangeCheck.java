/*
 * Accepts only 0, 1 and 2; ConnectorSet uses it to validate one of its int entries.
 */
package app.network;

final class FormatRangeCheck implements IntChecker {
    static final IntChecker INSTANCE = new FormatRangeCheck();

    private FormatRangeCheck() {
    }

    @Override
    public final boolean check(int i) {
        return i == 0 || i == 1 || i == 2;
    }
}
