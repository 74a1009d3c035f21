/*
 * Supplies a flag value by reading ThirdFeatureFlag.isEnabled() on every load, boxed as a Boolean,
 * through one shared instance.
 */
package app.network;

final class ThirdBooleanProvider implements FlagValueSource {
    static final ThirdBooleanProvider INSTANCE = new ThirdBooleanProvider();
    private ThirdBooleanProvider() {
        // Singleton pattern
    }

    @Override
    public final Object load() {
        return new Boolean(ThirdFeatureFlag.isEnabled());
    }
}
