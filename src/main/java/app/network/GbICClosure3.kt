package app.network

/**
 * TypeToken to avoid type erasure when handling responses in the ResponseHandler.
 */
internal class GbICClosure3 : TypeToken<ResultGetSearch>()
