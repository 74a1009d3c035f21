package app.network

/**
 * Binds TypeToken to ContentItemRequest, the duplicate image check result.
 */
class CpvBClosure4 : TypeToken<ContentItemRequest>()
