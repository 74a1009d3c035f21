/*
 * Accepts a string and ignores it, returning Unit.
 */
package app.network

class NoOpStringConsumer3 : Function1<String, Unit> {
    override fun invoke(value: String) {
        // No operation
    }
}
