/*
 * Accepts n only when KindType.forNumber(n) is nonzero; Detail.getKind relies on the same test.
 */
package app.network;

final class KindVerifier implements ValueVerifier {
    static final ValueVerifier INSTANCE = new KindVerifier();

    private KindVerifier() { }

    @Override public final boolean isValid(int n) {
        return KindType.forNumber(n) != 0;
    }
}
