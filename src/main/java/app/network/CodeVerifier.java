/*
 * Accepts n only when CodeType.forNumber(n) is nonzero; one shared INSTANCE serves every caller.
 */
package app.network;

final class CodeVerifier implements ValueVerifier {
    static final ValueVerifier INSTANCE = new CodeVerifier();

    private CodeVerifier() { }

    @Override public final boolean isValid(int n) {
        return CodeType.forNumber(n) != 0;
    }
}
