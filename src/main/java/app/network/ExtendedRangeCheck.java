/*
 * Accepts exactly the codes 0 through 3; PlaceDetails lists it among its message info entries.
 */
package app.network;

final class ExtendedRangeCheck implements IntChecker {
    static final IntChecker INSTANCE = new ExtendedRangeCheck();

    private ExtendedRangeCheck() {
    }

    @Override
    public final boolean check(int i) {
        return i == 0 || i == 1 || i == 2 || i == 3;
    }
}
