/*
 * Accepts n only when ModeType.forNumber(n) is nonzero; ResultMessage puts it in its field table.
 */
package app.network;

final class ModeVerifier implements ValueVerifier {
    static final ValueVerifier INSTANCE = new ModeVerifier();

    private ModeVerifier() { }

    @Override public final boolean isValid(int n) {
        return ModeType.forNumber(n) != 0;
    }
}
