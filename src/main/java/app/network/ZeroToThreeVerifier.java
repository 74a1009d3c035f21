/*
 * IntChecker accepting only 0 to 3: check(3) is true, while check(4) and check(-1) are false.
 */
package app.network;

final class ZeroToThreeVerifier implements IntChecker {

    static final IntChecker VERIFIER = new ZeroToThreeVerifier();

    private ZeroToThreeVerifier() {}

    @Override
    public final boolean check(int x) {
        return x == 0 || x == 1 || x == 2 || x == 3;
    }
}
