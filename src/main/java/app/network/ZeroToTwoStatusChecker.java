/*
 * Same test as ZeroToTwoChecker: only 0, 1 and 2 pass, and everything else, including -1, fails.
 */
package app.network;

import com.google.protobuf.Internal.EnumVerifier;

final class ZeroToTwoStatusChecker implements EnumVerifier {
    static final EnumVerifier INSTANCE = new ZeroToTwoStatusChecker();

    @Override
    public final boolean isInRange(int i) {
        return i == 0 || i == 1 || i == 2;
    }

    private ZeroToTwoStatusChecker() {
    }
}
