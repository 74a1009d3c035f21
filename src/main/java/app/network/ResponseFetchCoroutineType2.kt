package app.network

/**
 * Binds TypeAdapterLookup to UnsubscribeScreenState and adds no behaviour of its own.
 */
class ResponseFetchCoroutineType2 : TypeAdapterLookup<UnsubscribeScreenState>()
