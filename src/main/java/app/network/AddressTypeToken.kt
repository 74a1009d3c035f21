/*
 * Subclassing TypeToken keeps AddressReference as a runtime-readable generic type.
 */
package app.network

internal class AddressTypeToken : TypeToken<AddressReference>()
