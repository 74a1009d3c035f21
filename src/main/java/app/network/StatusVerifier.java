/*
 * Accepts n only when LevelType.forNumber(n) is nonzero, the same decoder ResultMessage.getLevel
 * uses.
 */
package app.network;

final class StatusVerifier implements ValueVerifier {
    static final ValueVerifier INSTANCE = new StatusVerifier();

    private StatusVerifier() { }

    @Override public final boolean isValid(int n) {
        return LevelType.forNumber(n) != 0;
    }
}
