package app.network

/** A response that initializes its derived fields once read, before anyone looks at it. */
interface InitializableResponse {
    fun initialize()
}
