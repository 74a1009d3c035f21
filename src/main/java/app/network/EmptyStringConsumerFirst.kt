/*
 * Accepts a string and ignores it, acting as a no-op text callback.
 */
package app.network

internal class EmptyStringConsumerFirst : Function1<String, Unit> {
    override fun invoke(p1: String) {
    }
}
