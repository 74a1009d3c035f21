/*
 * Enum range check that accepts a number only when StatusCode.forNumber maps it to a nonzero
 * value.
 */
package app.network;

import com.google.protobuf.Internal.EnumVerifier;

final class StatusCodeVerifier implements EnumVerifier {
    static final EnumVerifier INSTANCE = new StatusCodeVerifier();

    private StatusCodeVerifier() {
    }

    @Override
    public final boolean isInRange(int i) {
        // Zero from forNumber means out of range, and every other result means in range.
        return StatusCode.forNumber(i) != 0;
    }
}
