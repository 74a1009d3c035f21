/*
 * Accepts a list of any element type and does nothing.
 */
package app.network

class NotNullListConsumer : (List<*>) -> Unit {
    override fun invoke(@Suppress("unused") ids: List<*>) {}
}
