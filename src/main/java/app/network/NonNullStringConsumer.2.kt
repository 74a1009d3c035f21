package app.network

/** No-op consumer for non-null strings. */
internal object NonNullStringConsumer : (String) -> Unit {
    /**
     * Deliberately discards the string, for callers requiring a callback.
     */
    override fun invoke(value: String) = Unit
}
