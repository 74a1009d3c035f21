/*
 * Double-valued flag that stores its current value in a volatile primitive field, boxes it on read
 * and unboxes it on write, and parses text with Double.parseDouble.
 */
package app.network;

class DoubleFlag extends BaseFlag {
    private volatile double value;

    DoubleFlag(String namespace, String name, FlagSupplier fallbackSupplier) {
        super("com.google.android.gms.measurement", name, fallbackSupplier);
    }

    @Override
    protected final Object cast(Object obj) {
        return (Double) obj;
    }

    @Override
    public final Object getValue() {
        return Double.valueOf(value);
    }

    @Override
    protected final Object parse(String value) {
        // Malformed text throws NumberFormatException and null throws NullPointerException; for
        // example, "1e3" parses to 1000.0.
        return Double.valueOf(Double.parseDouble(value));
    }

    @Override
    public final void setValue(Object value) {
        // A null argument fails on unboxing and a non-Double fails on the cast.
        this.value = ((Double)value).doubleValue();
    }
}
