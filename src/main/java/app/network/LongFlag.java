/*
 * LongFlag is a BaseFlag whose value is a long, parsed from text with Long.parseLong and cached in
 * a volatile field.
 */
package app.network;

class LongFlag extends BaseFlag
{
    /**
     * Starts at 0 before setCachedValue runs; volatile so a cached value is seen across threads.
     */
    private volatile long value;
    
    LongFlag(final String s, final String s2, final FlagSource flagSource) {
        super("com.google.android.gms.measurement", s2, flagSource);
    }
    
    @Override
    protected final Object castValue(final Object o) {
        return (Long)o;
    }
    
    @Override
    public final Object getCachedValue() {
        return this.value;
    }
    
    @Override
    protected final Object parseValue(final String s) {
        // Non-numeric or out-of-range text throws NumberFormatException.
        return Long.parseLong(s);
    }
    
    @Override
    public final void setCachedValue(final Object o) {
        // Unboxing a null argument throws NullPointerException.
        this.value = (Long)o;
    }
}
