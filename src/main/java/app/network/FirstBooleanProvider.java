/*
 * Supplies a flag value by reading FirstFeatureFlag.isEnabled() on every load, boxed as a Boolean,
 * through one shared instance.
 */
package app.network;

final class FirstBooleanProvider implements FlagValueSource {
    static final FirstBooleanProvider INSTANCE = new FirstBooleanProvider();
    private FirstBooleanProvider() {
        // Singleton pattern
    }

    @Override
    public final Object load() {
        return new Boolean(FirstFeatureFlag.isEnabled());
    }
}
