/*
 * Boolean flag whose current value lives in a volatile field, boxed on read and unboxed on write,
 * with text parsed into a Boolean for BaseFlag.
 */
package app.network;

class BooleanFlag extends BaseFlag {
    private volatile boolean value;

    BooleanFlag(String namespace, String name, FlagSupplier valueSupplier) {
        super("com.google.android.gms.measurement", name, valueSupplier);
    }

    @Override
    protected final Object cast(Object obj) {
        return (Boolean) obj;
    }

    @Override
    public final Object getValue() {
        return Boolean.valueOf(value);
    }

    @Override
    protected final Object parse(String value) {
        // Only "true" in any letter case gives true; any other text, or null, gives false instead
        // of throwing.
        return Boolean.valueOf(Boolean.parseBoolean(value));
    }

    @Override
    public final void setValue(Object value) {
        // A null or non-Boolean argument throws here and leaves the old value in place.
        this.value = ((Boolean)value).booleanValue();
    }
}
