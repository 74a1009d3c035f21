/*
 * Enum verifier that accepts 0 through 3 only, so 4 or any negative value returns false.
 */
package app.network;

import com.google.protobuf.Internal.EnumVerifier;

final class ModeValidator implements EnumVerifier {
    static final EnumVerifier INSTANCE = new ModeValidator();

    private ModeValidator() {
    }

    @Override
    public final boolean isInRange(int value) {
        return value == 0 || value == 1 || value == 2 || value == 3;
    }
}
