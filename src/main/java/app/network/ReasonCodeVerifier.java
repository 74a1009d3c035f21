/*
 * Enum range check that accepts a number only when ReasonCode.forNumber maps it to a nonzero
 * value.
 */
package app.network;

import com.google.protobuf.Internal.EnumVerifier;

final class ReasonCodeVerifier implements EnumVerifier {
    static final EnumVerifier INSTANCE = new ReasonCodeVerifier();

    private ReasonCodeVerifier() {
    }

    @Override
    public final boolean isInRange(int i) {
        // A forNumber result of 0 is treated as out of range, and any other result as in range.
        return ReasonCode.forNumber(i) != 0;
    }
}
