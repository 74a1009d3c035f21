package app.network

/**
 * No-op string handler.
 */
object NoOpStringConsumer10 : (String) -> Unit {
    /**
     * Ignores the value; usable wherever a (String) -> Unit callback is required.
     */
    override fun invoke(value: String) = Unit
}
