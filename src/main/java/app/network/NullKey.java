/*
 * Empty Key implementation, held by RegistryBuilder as the shared NULL_KEY.
 */
package app.network;

final class NullKey implements Key {
}
