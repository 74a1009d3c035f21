/*
 * DoubleFlag variant whose default is a double fixed in the constructor and handed out boxed;
 * current-value handling stays in DoubleFlag.
 */
package app.network;

final class FixedDoubleFlag extends DoubleFlag {
    private final double value;

    FixedDoubleFlag(String namespace, String name, FlagSupplier fallbackSupplier, double defaultValue) {
        super("com.google.android.gms.measurement", name, fallbackSupplier);
        this.value = defaultValue;
    }

    @Override
    public final Object getDefaultValue() {
        // Compare the boxed results with equals, because == on two Double objects is not reliable.
        return Double.valueOf(this.value);
    }
}
