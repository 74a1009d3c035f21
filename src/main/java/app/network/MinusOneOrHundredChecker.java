/*
 * Enum check that accepts exactly four values, -1, 0, 100 and 110, for the field it is paired
 * with.
 */
package app.network;

import com.google.protobuf.Internal.EnumVerifier;

final class MinusOneOrHundredChecker implements EnumVerifier {
    static final EnumVerifier INSTANCE = new MinusOneOrHundredChecker();

    @Override
    public final boolean isInRange(int i) {
        return i == -1 || i == 0 || i == 100 || i == 110;
    }

    private MinusOneOrHundredChecker() {
    }
}
