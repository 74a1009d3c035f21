/*
 * Callback for a list of StoreItem4 that ignores its argument and does nothing.
 */
package app.network

class NoOpListCallback : Function1<List<StoreItem4>, Unit> {
    override fun invoke(list: List<StoreItem4>) {
    }
}
