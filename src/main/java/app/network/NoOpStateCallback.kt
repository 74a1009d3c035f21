/*
 * Callback for a FilterState that ignores the state it is given.
 */
package app.network

class NoOpStateCallback : Function1<FilterState, Unit> {
    override fun invoke(p1: FilterState) {

    }
}
