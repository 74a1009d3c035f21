/*
 * Enum verifier that accepts a value only when it maps to a WidgetOrientation constant.
 */
package app.network;

import com.google.protobuf.Internal.EnumVerifier;

final class WidgetOrientationValidator implements EnumVerifier {
    static final EnumVerifier INSTANCE = new WidgetOrientationValidator();

    private WidgetOrientationValidator() {
    }

    @Override
    public final boolean isInRange(int value) {
        // 0, 1 and 2 map to constants and all other ints to null, so 3 yields false.
        return (value != 0 ? value != 1 ? value != 2 ? null : WidgetOrientation.HORIZONTAL : WidgetOrientation.VERTICAL
                : WidgetOrientation.PLACE_WIDGET_ORIENTATION_UNSPECIFIED) != null;
    }
}
