/*
 * Coded enum with codes 0 to 4; toString gives the decimal code, so VARIANT_FULL_ADVANCED prints
 * "4" rather than its name.
 */
package app.network;

public enum ViewVariant implements CodedEnum {
    VARIANT_UNDEFINED(0),
    VARIANT_COMPACT(1),
    VARIANT_FULL(2),
    VARIANT_COMPACT_ADVANCED(3),
    VARIANT_FULL_ADVANCED(4);

    private final int code;
    ViewVariant(int value) {
        this.code = value;
    }

    @Override
    public final String toString() {
        return Integer.toString(this.code);
    }

    @Override
    public final int getCode() {
        return this.code;
    }
}
