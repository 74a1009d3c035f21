package app.network

/** A parsed response that fills its derived fields in [read] (CartStateHolder). */
interface ResponseReader {
    fun read()
}
