/*
 * Singleton enum range check, used by Grid's schema, accepting exactly 0 through 3.
 */
package app.network;

import com.google.protobuf.Internal.EnumVerifier;

final class LayoutVerifier implements EnumVerifier {
    static final EnumVerifier INSTANCE = new LayoutVerifier();

    private LayoutVerifier() {
    }

    @Override
    public final boolean isInRange(int i) {
        // 4 or any negative value returns false.
        return i == 0 || i == 1 || i == 2 || i == 3;
    }
}
