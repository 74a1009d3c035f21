/*
 * Enum of three widget orientation numbers, 0 to 2; toString returns the number, so HORIZONTAL
 * prints as "2".
 */
package app.network;

import com.google.protobuf.Internal.EnumLite;

public enum WidgetOrientation implements EnumLite {
    PLACE_WIDGET_ORIENTATION_UNSPECIFIED(0),
    VERTICAL(1),
    HORIZONTAL(2);
    
    private final int value;

    WidgetOrientation(int value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return Integer.toString(this.value);
    }

    @Override
    public final int getNumber() {
        return this.value;
    }
}
