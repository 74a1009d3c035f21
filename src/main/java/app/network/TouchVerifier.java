/*
 * Singleton enum range check accepting only 0, 1 and 2; a 3 or -1 fails.
 */
package app.network;

import com.google.protobuf.Internal.EnumVerifier;

final class TouchVerifier implements EnumVerifier {
    static final EnumVerifier INSTANCE = new TouchVerifier();

    private TouchVerifier() {
    }

    @Override
    public final boolean isInRange(int i) {
        return i == 0 || i == 1 || i == 2;
    }
}
