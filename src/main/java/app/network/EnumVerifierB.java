/*
 * Accepts n only when UploadEligibility.forNumber(n) returns a non-null constant; one shared
 * INSTANCE serves every caller.
 */
package app.network;

final class EnumVerifierB implements ValueVerifier {
    static final ValueVerifier INSTANCE = new EnumVerifierB();

    private EnumVerifierB() { }

    @Override public final boolean isValid(int n) {
        return UploadEligibility.forNumber(n) != null;
    }
}
