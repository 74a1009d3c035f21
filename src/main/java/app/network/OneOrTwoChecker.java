/*
 * Enum check that accepts only 1 and 2, so 0 and every other value are rejected.
 */
package app.network;

import com.google.protobuf.Internal.EnumVerifier;

final class OneOrTwoChecker implements EnumVerifier {
    static final EnumVerifier INSTANCE = new OneOrTwoChecker();

    @Override
    public final boolean isInRange(int i) {
        return i == 1 || i == 2;
    }

    private OneOrTwoChecker() {
    }
}
