/*
 * Callback for a ListEvent that accepts the event and does nothing.
 */
package app.network

class NoOpEventCallback : Function1<ListEvent, Unit> {
    override fun invoke(p1: ListEvent) {
    }
}
