package app.network

/** A response that completes its own fields once read; the collectors call complete before emitting it. */
interface CompletableResponse {
    fun complete()
}
