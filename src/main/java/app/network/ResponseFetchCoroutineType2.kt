package app.network

/**
 * Binds TypeToken to UnsubscribeScreenState and adds no behaviour of its own.
 */
class ResponseFetchCoroutineType2 : TypeToken<UnsubscribeScreenState>()
