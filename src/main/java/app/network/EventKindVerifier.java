/*
 * Enum range check that accepts a number only when EventKind.forNumber maps it to a nonzero value.
 */
package app.network;

import com.google.protobuf.Internal.EnumVerifier;

final class EventKindVerifier implements EnumVerifier {
    static final EnumVerifier INSTANCE = new EventKindVerifier();

    private EventKindVerifier() {
    }

    @Override
    public final boolean isInRange(int i) {
        // Zero means rejected, so a number that forNumber turns into 0 is reported out of range.
        return EventKind.forNumber(i) != 0;
    }
}
