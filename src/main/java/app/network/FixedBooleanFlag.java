/*
 * BooleanFlag whose default value is fixed at construction and returned boxed, while the live
 * value still comes from BooleanFlag.
 */
package app.network;

final class FixedBooleanFlag extends BooleanFlag {
    private final boolean value;

    FixedBooleanFlag(String namespace, String name, FlagSupplier booleanFlagValue, boolean defaultValue) {
        super("com.google.android.gms.measurement", name, booleanFlagValue);
        this.value = defaultValue;
    }

    @Override
    public final Object getDefaultValue() {
        // Autoboxed to Boolean; the result never changes after construction.
        return this.value;
    }
}
