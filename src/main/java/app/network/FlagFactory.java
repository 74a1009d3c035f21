/*
 * FlagFactory creates typed flags, boolean, double, long and string, each with a default value.
 * All of them share one flag source and the fixed measurement package name.
 */
package app.network;

public final class FlagFactory
{
    private final String packageName;
    private final FlagSource flagSource;
    
    public final FlagValue defineBoolean(final String s, final boolean b) {
        // Each call makes a new flag object, so two calls with one name give separate caches.
        return new BooleanFlag(this.packageName, s, this.flagSource, b);
    }
    
    public final FlagValue defineDouble(final String s, final double n) {
        return new DoubleFlag(this.packageName, s, this.flagSource, n);
    }
    
    public final FlagValue defineLong(final String s, final long n) {
        // Long flags use DefaultLongFlag, which takes the default value.
        return new DefaultLongFlag(this.packageName, s, this.flagSource, n);
    }
    
    public final FlagValue defineString(final String s, final String s2) {
        return new StringFlag(this.packageName, s, this.flagSource, s2);
    }
    
    public FlagFactory(final String s, final FlagSource flagSource) {
        // The first argument is not stored; every flag from this factory uses the fixed
        // measurement package.
        this.packageName = "com.google.android.gms.measurement";
        this.flagSource = flagSource;
    }
}
