/*
 * Accepts n only when FlagType.forNumber(n) is nonzero; one shared INSTANCE serves every caller.
 */
package app.network;

final class FlagVerifier implements ValueVerifier {
    static final ValueVerifier INSTANCE = new FlagVerifier();

    private FlagVerifier() { }

    @Override public final boolean isValid(int n) {
        return FlagType.forNumber(n) != 0;
    }
}
