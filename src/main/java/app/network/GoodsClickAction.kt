/*
 * Binds one item to a click callback, giving a no-argument action.
 */
package app.network

class GoodsClickAction(
    private val onClick: (StoreItem2) -> Unit,
    private val item: StoreItem2
) : () -> Unit {
    override operator fun invoke() {
        onClick(item)
    }
}
