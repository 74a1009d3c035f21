/*
 * Singleton IntValidator that accepts exactly 1 and 2; FlagUpdate's message info refers to it.
 */
package app.network;

final class OneOrTwoValidator implements IntValidator {
    static final IntValidator VALIDATOR = new OneOrTwoValidator();

    private OneOrTwoValidator() {
    }

    @Override
    public final boolean isValid(int i) {
        return i == 1 || i == 2;
    }
}
