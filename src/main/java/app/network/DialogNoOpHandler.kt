/*
 * Callback of type (StoreItem3) -> Unit that ignores its item and does nothing.
 */
package app.network

class DialogNoOpHandler : (StoreItem3) -> Unit {
    override fun invoke(item: StoreItem3) = Unit
}
