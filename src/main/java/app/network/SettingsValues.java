/*
 * Reads typed values from ImageOptions2 through ResourceLookup.lookup. Each value has a static key
 * that is built with the class comment's default value. Numeric results are cast to Number and
 * then converted to the requested primitive type.
 */
package app.network;

// Typed option lookups with their default values.
public final class SettingsValues {
    /**
     * Key defaults: priority -1, enabled false, timeout -1, scale -1.0, quality 2.
     */
    private static final Extras.LookupKey<Integer> PRIORITY_KEY = new Extras.LookupKey<Integer>(-1);
    private static final Extras.LookupKey<Boolean> ENABLED_KEY = new Extras.LookupKey<Boolean>(false);
    private static final Extras.LookupKey<Long> TIMEOUT_KEY = new Extras.LookupKey<Long>(-1L);
    private static final Extras.LookupKey<Double> SCALE_KEY = new Extras.LookupKey<Double>(-1.0);
    private static final Extras.LookupKey<Integer> QUALITY_KEY = new Extras.LookupKey<Integer>(2);

    public static final int getPriority(ImageOptions2 imageOptions) {
        // A lookup result that is not a Number throws ClassCastException, and a null result throws
        // NullPointerException.
        return ((Number) ResourceLookup.lookup(imageOptions, PRIORITY_KEY)).intValue();
    }

    public static final boolean isEnabled(ImageOptions2 imageOptions) {
        // The Boolean is unboxed directly, so a null result throws NullPointerException.
        return ResourceLookup.lookup(imageOptions, ENABLED_KEY).booleanValue();
    }

    public static final long getTimeoutMillis(ImageOptions2 imageOptions) {
        // Going through Number lets any numeric result be widened to long.
        return ((Number) ResourceLookup.lookup(imageOptions, TIMEOUT_KEY)).longValue();
    }

    public static final double getScale(ImageOptions2 imageOptions) {
        // The scale is read as a double; its default is -1.0.
        return ((Number) ResourceLookup.lookup(imageOptions, SCALE_KEY)).doubleValue();
    }

    public static final int getQuality(ImageOptions2 imageOptions) {
        // Quality is the only key whose default is not -1 or false; its default is 2.
        return ((Number) ResourceLookup.lookup(imageOptions, QUALITY_KEY)).intValue();
    }
}
