/*
 * Accepts only 0, 1 and 2; it is the last checker in the PlaceDetails message info.
 */
package app.network;

final class ModeRangeCheck implements IntChecker {
    static final IntChecker INSTANCE = new ModeRangeCheck();

    private ModeRangeCheck() {
    }

    @Override
    public final boolean check(int i) {
        return i == 0 || i == 1 || i == 2;
    }
}
