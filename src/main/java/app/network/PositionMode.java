/*
 * Enum of position numbers 0 to 2 whose toString returns the number, so POSITION_TOP prints as "1"
 * rather than its name.
 */
package app.network;

import com.google.protobuf.Internal.EnumLite;

public enum PositionMode implements EnumLite {
    POSITION_UNDEFINED(0),
    POSITION_TOP(1),
    POSITION_BOTTOM(2);
    
    private final int value;

    PositionMode(int value) {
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
