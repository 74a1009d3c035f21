package app.network

/**
 * String consumer that does nothing.
 */
class NoOpStringConsumer9 : (String) -> Unit {

    override fun invoke(value: String) {
    }
}
