package app.network

/** A response that readies its own fields once it has been read, before anyone looks at it. */
interface PreparableResponse {
    fun prepare()
}
