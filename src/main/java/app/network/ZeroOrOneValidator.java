/*
 * Singleton IntValidator that accepts exactly 0 and 1 and rejects every other int.
 */
package app.network;

final class ZeroOrOneValidator implements IntValidator {
    static final IntValidator VALIDATOR = new ZeroOrOneValidator();

    private ZeroOrOneValidator() {
    }

    @Override
    public final boolean isValid(int i) {
        return i == 0 || i == 1;
    }
}
