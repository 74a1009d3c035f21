/*
 * Callback for a StoreInfo2 that ignores its argument and does nothing.
 */
package app.network

class NoOpStoreInfoCallback : Function1<StoreInfo2, Unit> {
    override fun invoke(item: StoreInfo2) {
    }
}
