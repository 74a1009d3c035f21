/*
 * Singleton enum range check that accepts exactly the values 0, 1, 2 and 3.
 */
package app.network;

import com.google.protobuf.Internal.EnumVerifier;

final class ColorVerifier implements EnumVerifier {
    static final EnumVerifier INSTANCE = new ColorVerifier();

    private ColorVerifier() {
    }

    @Override
    public final boolean isInRange(int i) {
        // For example, -1 and 4 are rejected.
        return i == 0 || i == 1 || i == 2 || i == 3;
    }
}
