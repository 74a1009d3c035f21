/*
 * Supplies a flag value by reading SecondFeatureFlag.isEnabled() on every load, boxed as a
 * Boolean, through one shared instance.
 */
package app.network;

final class SecondBooleanProvider implements FlagValueSource {
    static final SecondBooleanProvider INSTANCE = new SecondBooleanProvider();
    private SecondBooleanProvider() {
        // Singleton pattern
    }

    @Override
    public final Object load() {
        return new Boolean(SecondFeatureFlag.isEnabled());
    }
}
