/*
 * Reads a Boolean setting from the extras of a config source's owner, using one shared key created
 * with true.
 */
package app.network;

import config.ConfigSource;

public final class FeatureToggle {
    private static final Extras.LookupKey<Boolean> defaultValue = new Extras.LookupKey<>(true);

    public static final boolean isEnabled(ConfigSource config) {
        // Unboxing the lookup's result throws if it returns null.
        return ResourceLookup.get(config.getOwner().getExtras(), defaultValue).booleanValue();
    }
}
