/*
 * String callback that ignores its argument, for places that require a handler.
 */
package app.network

class NoOpStringConsumer2 : (String) -> Unit {
    override fun invoke(value: String) {
        // intentionally blank
    }
}
