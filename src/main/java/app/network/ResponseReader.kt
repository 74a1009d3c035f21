package app.network

/** A parsed response that fills its derived fields in [read]; written from its one caller (CartStateHolder, which overrides read()). */
interface ResponseReader {
    fun read()
}
