/*
 * SetupCallback is the RegistryCallback that ConfigStoreImpl registers; it keeps no state from its
 * arguments.
 */
package app.network;

final class SetupCallback implements RegistryCallback
{
    SetupCallback(final ConfigStore configStore, final byte[] bytes) {
    }
}
