/*
 * Enum check passing 0, 1, 2 and 4; 3, negative values and anything above 4 are rejected.
 */
package app.network;

import com.google.protobuf.Internal.EnumVerifier;

final class ZeroTwoFourChecker implements EnumVerifier {
    static final EnumVerifier INSTANCE = new ZeroTwoFourChecker();

    @Override
    public final boolean isInRange(int i) {
        return i == 0 || i == 1 || i == 2 || i == 4;
    }

    private ZeroTwoFourChecker() {
    }
}
