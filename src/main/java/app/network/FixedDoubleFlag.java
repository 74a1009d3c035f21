package app.network;

final class FixedDoubleFlag extends DoubleFlag {
    FixedDoubleFlag(String namespace, String name, FlagSupplier fallbackSupplier, double defaultValue) {
        super("com.google.android.gms.measurement", "measurement.test.double_flag", fallbackSupplier);
    }

    @Override
    public final Object getDefaultValue() {
        return Double.valueOf(-3.0d);
    }
}
