/*
 * LongFlag variant with a long default fixed at construction and returned as a Long; live-value
 * handling is inherited from LongFlag.
 */
package app.network;

final class FixedLongFlag extends LongFlag {
    private final long value;

    FixedLongFlag(String namespace, String name, FlagSupplier longFlagValue, long defaultValue) {
        super("com.google.android.gms.measurement", name, longFlagValue);
        this.value = defaultValue;
    }

    @Override
    public final Object getDefaultValue() {
        // Long.valueOf reuses cached boxes only for -128 to 127, so compare results with equals.
        return Long.valueOf(this.value);
    }
}
