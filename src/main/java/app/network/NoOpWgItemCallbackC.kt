/*
 * Callback for a StoreItem3 that ignores its argument and does nothing.
 */
package app.network

class NoOpWgItemCallbackC : Function1<StoreItem3, Unit> {
    override fun invoke(item: StoreItem3) {
    }
}
