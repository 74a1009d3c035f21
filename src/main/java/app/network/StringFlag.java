/*
 * StringFlag is a string flag under the measurement package that stores the default value given at
 * creation.
 */
package app.network;

final class StringFlag extends BaseStringFlag
{
    private final String defaultValue;
    
    StringFlag(final String s, final String s2, final FlagSource flagSource, final String defaultValue) {
        super("com.google.android.gms.measurement", s2, flagSource);
        this.defaultValue = defaultValue;
    }
    
    @Override
    public final Object getDefaultValue() {
        // The stored default is returned as given and may be null.
        return this.defaultValue;
    }
}
