/*
 * Enum verifier that accepts a value only when it maps to a PositionMode constant.
 */
package app.network;

import com.google.protobuf.Internal.EnumVerifier;

final class PositionValidator implements EnumVerifier {
    static final EnumVerifier INSTANCE = new PositionValidator();

    private PositionValidator() {
    }

    @Override
    public final boolean isInRange(int value) {
        // The chain maps 0, 1 and 2 to constants and anything else to null, so 3 gives null and
        // thus false.
        return (value != 0 ? value != 1 ? value != 2 ? null : PositionMode.POSITION_BOTTOM
                : PositionMode.POSITION_TOP : PositionMode.POSITION_UNDEFINED) != null;
    }
}
