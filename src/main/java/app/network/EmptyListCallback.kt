/*
 * Receives a list of any items and ignores it entirely.
 */
package app.network

class EmptyListCallback : Function1<List<Any?>, Unit> {
    override fun invoke(item: List<Any?>) = Unit
}
