/*
 * Enum verifier that accepts exactly 0, 1 and 2; for example, 3 or -1 returns false.
 */
package app.network;

import com.google.protobuf.Internal.EnumVerifier;

final class LevelValidator implements EnumVerifier {
    static final EnumVerifier INSTANCE = new LevelValidator();

    private LevelValidator() {
    }

    @Override
    public final boolean isInRange(int value) {
        return value == 0 || value == 1 || value == 2;
    }
}
