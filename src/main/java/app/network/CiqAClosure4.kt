package app.network

/**
 * Binds the TypeToken base to LocationList, the response of the location list call.
 */
class CiqAClosure4 : TypeToken<LocationList>()
