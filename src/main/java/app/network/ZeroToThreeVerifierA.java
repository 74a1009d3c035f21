/*
 * Stateless singleton check that accepts only 0, 1, 2 and 3; negatives and anything above 3 fail.
 */
package app.network;

final class ZeroToThreeVerifierA implements IntChecker {
    static final IntChecker INSTANCE = new ZeroToThreeVerifierA();

    private ZeroToThreeVerifierA() {
    }

    @Override
    public final boolean check(int number) {
        return number == 0 || number == 1 || number == 2 || number == 3;
    }
}
