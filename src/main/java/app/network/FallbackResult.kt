package app.network

/**
 * The answer a call falls back to when it fails (ResponseFlowCollector builds one holding only its
 * meta: code, error code and message); feeds answer with it (FeedSource.load).
 */
open class FallbackResult : ApiResponse2()
