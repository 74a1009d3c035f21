/*
 * Callback for a StoreGroup that ignores its argument and does nothing.
 */
package app.network

class NoOpStoreGroupCallbackB : Function1<StoreGroup, Unit> {
    override fun invoke(group: StoreGroup) {
    }
}
