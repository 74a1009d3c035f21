/*
 * Callback for a StoreItem3 that ignores the item and does nothing.
 */
package app.network

class SheetNoOpHandler : (StoreItem3) -> Unit {
    override fun invoke(item: StoreItem3) = Unit
}
