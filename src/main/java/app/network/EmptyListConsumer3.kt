/*
 * Consumes a list of any items and returns Unit, doing nothing.
 */
package app.network

class EmptyListConsumer3 : Function1<List<Any?>, Unit> {
    override fun invoke(list: List<Any?>) = Unit
}
