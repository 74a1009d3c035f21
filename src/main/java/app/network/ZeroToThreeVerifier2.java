/*
 * IntChecker with the same rule as ZeroToThreeVerifier, accepting only 0 to 3; FlagRecord's layout
 * uses this instance.
 */
package app.network;

final class ZeroToThreeVerifier2 implements IntChecker {

    static final IntChecker VERIFIER = new ZeroToThreeVerifier2();

    private ZeroToThreeVerifier2() {}

    @Override
    public final boolean check(int x) {
        return x == 0 || x == 1 || x == 2 || x == 3;
    }
}
