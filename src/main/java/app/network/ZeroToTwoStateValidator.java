/*
 * IntChecker singleton accepting only 0 to 2, used in the schema array ImageInfo hands to
 * MessageInfo.
 */
package app.network;

final class ZeroToTwoStateValidator implements IntChecker {
    static final IntChecker INSTANCE = new ZeroToTwoStateValidator();

    private ZeroToTwoStateValidator() {
    }

    @Override

    public final boolean check(int value) {
        return (value == 0 || value == 1 || value == 2);
    }
}
