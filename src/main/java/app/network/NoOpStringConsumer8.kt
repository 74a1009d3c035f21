/*
 * Accepts any string and discards it, returning Unit with no effect.
 */
package app.network

class NoOpStringConsumer8 : Function1<String, Unit> {
    override fun invoke(it: String) {
        Unit
    }
}
