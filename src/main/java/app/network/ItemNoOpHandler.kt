/*
 * Callback for ListItemModel values that discards its argument and does nothing.
 */
package app.network

class ItemNoOpHandler : (ListItemModel) -> Unit {
    override fun invoke(item: ListItemModel) = Unit
}
