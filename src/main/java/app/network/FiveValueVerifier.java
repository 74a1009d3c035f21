/*
 * Accepts only 0 to 4: check(4) is true, while check(5) and check(-1) are false. MetricsRecord's
 * layout uses it.
 */
package app.network;

final class FiveValueVerifier implements IntChecker {

    static final IntChecker VERIFIER = new FiveValueVerifier();

    private FiveValueVerifier() {}

    @Override
    public final boolean check(int x) {
        return x == 0 || x == 1 || x == 2 || x == 3 || x == 4;
    }
}
