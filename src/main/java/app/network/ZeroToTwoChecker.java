/*
 * Enum check accepting 0, 1 and 2; negative values and anything from 3 up fail.
 */
package app.network;

import com.google.protobuf.Internal.EnumVerifier;

final class ZeroToTwoChecker implements EnumVerifier {
    static final EnumVerifier INSTANCE = new ZeroToTwoChecker();

    @Override
    public final boolean isInRange(int i) {
        return i == 0 || i == 1 || i == 2;
    }

    private ZeroToTwoChecker() {
    }
}
