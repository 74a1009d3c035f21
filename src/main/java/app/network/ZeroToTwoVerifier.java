/*
 * IntChecker accepting only 0, 1 and 2: check(2) is true, while check(3) and check(-1) are false.
 */
package app.network;

final class ZeroToTwoVerifier implements IntChecker {

    static final IntChecker VERIFIER = new ZeroToTwoVerifier();

    private ZeroToTwoVerifier() {}

    @Override
    public final boolean check(int x) {
        return x == 0 || x == 1 || x == 2;
    }
}
