package app.network

/**
 * Binds the TypeAdapterLookup base to LocationList, the response of the location list call.
 */
class CiqAClosure4 : TypeAdapterLookup<LocationList>()
