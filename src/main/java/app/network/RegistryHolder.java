/*
 * Holds a reference to a ConnectionRegistry; each registry creates one that points to itself.
 */
package app.network;

public final class RegistryHolder {

    public final ConnectionRegistry registry;

    RegistryHolder(ConnectionRegistry connectionRegistry) {
        this.registry = connectionRegistry;
    }
}
