/*
 * Binds one goods item to a click callback as a no-argument function.
 */
package app.network

internal class GoodsClickAction(
    private val onClick: (StoreItem4) -> Unit,
    private val item: StoreItem4
) : () -> Unit {
    override fun invoke() {
        onClick(item)
    }
}
