/*
 * Singleton IntChecker that accepts only 0 through 3; its private constructor leaves instance as
 * the only object.
 */
package app.network;

final class TypeVerifier2 implements IntChecker {
    static final IntChecker instance = new TypeVerifier2();

    private TypeVerifier2() {
    }

    @Override
    public final boolean check(int value) {
        // For example, check(0) is true, while check(-1) and check(4) are false.
        return value == 0 || value == 1 || value == 2 || value == 3;
    }
}
