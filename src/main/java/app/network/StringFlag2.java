/*
 * String flag whose current value sits in a volatile field, so a write on one thread is seen by
 * later reads on others; parse passes the text through unchanged.
 */
package app.network;

class StringFlag2 extends BaseFlag {
    private volatile String value;

    StringFlag2(String namespace, String name, FlagSupplier fallbackSupplier) {
        super("com.google.android.gms.measurement", name, fallbackSupplier);
    }

    @Override
    protected final Object cast(Object obj) {
        return (String) obj;
    }

    @Override
    public final void setValue(Object obj) {
        // null is accepted and stored as is; a non-String throws ClassCastException.
        this.value = (String) obj;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    protected final Object parse(String str) {
        return str;
    }
}
