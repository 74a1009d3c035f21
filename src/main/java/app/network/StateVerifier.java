/*
 * Accepts n only when StateType.forNumber(n) is nonzero; one shared INSTANCE serves every caller.
 */
package app.network;

final class StateVerifier implements ValueVerifier {
    static final ValueVerifier INSTANCE = new StateVerifier();

    private StateVerifier() { }

    @Override public final boolean isValid(int n) {
        return StateType.forNumber(n) != 0;
    }
}
