/*
 * UploadValidator that ignores its input and returns the boolean fixed at construction from both
 * validate overloads.
 */
package app.network;

final class ConstantFlag implements UploadValidator {
    private final boolean value;

    public ConstantFlag(boolean value) {
        this.value = value;
    }

    @Override
    public final boolean validate(StatePair state) {
        return value;
    }

    @Override
    public final boolean validate() {
        return value;
    }
}
