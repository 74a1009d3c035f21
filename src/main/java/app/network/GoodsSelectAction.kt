/*
 * Binds one item to a select callback, giving a no-argument action.
 */
package app.network

class GoodsSelectAction (
    private val onSelect: (StoreItem2) -> Unit,
    private val item: StoreItem2
) : () -> Unit {
    override fun invoke() {
        onSelect(item)
    }
}
