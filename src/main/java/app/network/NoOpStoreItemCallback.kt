/*
 * Callback for a StoreItem4 that ignores its argument and does nothing.
 */
package app.network

class NoOpStoreItemCallback : Function1<StoreItem4, Unit> {
    override fun invoke(item: StoreItem4) {
    }
}
