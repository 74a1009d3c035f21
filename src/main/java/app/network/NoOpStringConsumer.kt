/*
 * String consumer that discards whatever value it receives.
 */
package app.network

internal class NoOpStringConsumer : (String) -> Unit {
    override fun invoke(value: String) = Unit
}
