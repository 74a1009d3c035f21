/*
 * Resolves a key against one namespace's map in the store, reading the store afresh on every
 * lookup.
 */
package app.network;

import java.util.Map;
import java.util.Objects;

final class RemoteConfigValues implements ConfigValueProvider {
    final String namespace;
    final RemoteConfigStore source;

    RemoteConfigValues(RemoteConfigStore source, String namespace) {
        this.namespace = namespace;
        Objects.requireNonNull(source);
        this.source = source;
    }

    @Override
    public final String getValue(String key) {
        Map<String, String> valuesForPackage = (Map<String, String>) this.source.getValuesByNamespace().get(this.namespace);
        // Yields null if the namespace has no map or the key is absent; a key mapped to null also
        // yields null.
        return (valuesForPackage == null || !valuesForPackage.containsKey(key)) ? null : (String) valuesForPackage.get(key);
    }
}
