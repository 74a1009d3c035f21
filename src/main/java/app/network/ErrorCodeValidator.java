/*
 * Enum verifier that accepts 0 and 1000 through 1003 and rejects every other int.
 */
package app.network;

import com.google.protobuf.Internal.EnumVerifier;

final class ErrorCodeValidator implements EnumVerifier {
    static final EnumVerifier INSTANCE = new ErrorCodeValidator();

    private ErrorCodeValidator() {
    }

    @Override
    public final boolean isInRange(int value) {
        // Zero skips the switch and returns true; any nonzero value must hit one of the four
        // listed cases, so 999 or 1004 gives false.
        if (value != 0) {
            switch (value) {
                case 1000:
                case 1001:
                case 1002:
                case 1003:
                    break;
                default:
                    return false;
            }
        }
        return true;
    }
}
