/*
 * Enum verifier that accepts only 0, 1 and 2; 3 and any negative value return false.
 */
package app.network;

import com.google.protobuf.Internal.EnumVerifier;

final class RangeValidator implements EnumVerifier {
    static final EnumVerifier INSTANCE = new RangeValidator();

    private RangeValidator() {
    }

    @Override
    public final boolean isInRange(int value) {
        return value == 0 || value == 1 || value == 2;
    }
}
