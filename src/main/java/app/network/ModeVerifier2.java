/*
 * Singleton enum range check, used by Theme's schema, accepting only 0, 1 and 2.
 */
package app.network;

import com.google.protobuf.Internal.EnumVerifier;

final class ModeVerifier2 implements EnumVerifier {
    static final EnumVerifier INSTANCE = new ModeVerifier2();

    private ModeVerifier2() {
    }

    @Override
    public final boolean isInRange(int i) {
        // 3 and -1 fail.
        return i == 0 || i == 1 || i == 2;
    }
}
