/*
 * Enum of three orientation numbers, 0 to 2, read through getNumber; toString also yields the
 * number rather than the constant name.
 */
package app.network;

import com.google.protobuf.Internal.EnumLite;

@Deprecated
public enum Orientation2 implements EnumLite {
    ORIENTATION_UNDEFINED(0),
    ORIENTATION_VERTICAL(1),
    ORIENTATION_HORIZONTAL(2);

    private final int value;

    Orientation2(int value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        // ORIENTATION_HORIZONTAL therefore prints as "2".
        return Integer.toString(this.value);
    }

    @Override
    public final int getNumber() {
        return this.value;
    }
}
