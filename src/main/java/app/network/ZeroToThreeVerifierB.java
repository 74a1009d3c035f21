/*
 * Singleton int check, reachable only through INSTANCE, that returns true for 0 through 3 and
 * false for everything else.
 */
package app.network;

final class ZeroToThreeVerifierB implements IntChecker {

    static final IntChecker INSTANCE =
            new ZeroToThreeVerifierB();

    private ZeroToThreeVerifierB() {
    }

    @Override
    public final boolean check(int number) {
        return number == 0
                || number == 1
                || number == 2
                || number == 3;
    }
}
