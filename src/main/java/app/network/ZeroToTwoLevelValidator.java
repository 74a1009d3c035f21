/*
 * IntChecker singleton that accepts 0, 1 and 2 and returns false for every other int.
 */
package app.network;

final class ZeroToTwoLevelValidator implements IntChecker {
    static final IntChecker INSTANCE = new ZeroToTwoLevelValidator();

    private ZeroToTwoLevelValidator() {
    }

    @Override

    public final boolean check(int value) {
        return (value == 0 || value == 1 || value == 2);
    }
}
