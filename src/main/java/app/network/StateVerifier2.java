/*
 * Singleton enum range check, used by Theme's schema, accepting only 0 and 1.
 */
package app.network;

import com.google.protobuf.Internal.EnumVerifier;

final class StateVerifier2 implements EnumVerifier {
    static final EnumVerifier INSTANCE = new StateVerifier2();

    private StateVerifier2() {
    }

    @Override
    public final boolean isInRange(int i) {
        // Any other value, such as 2, fails.
        return i == 0 || i == 1;
    }
}
