/*
 * Zero-argument callback that hands its stored cart item to onClick each time it is invoked.
 */
package app.network

internal class ItemClickAction(
    private val onClick: (CartItemModel) -> Unit,
    private val item: CartItemModel
) : () -> Unit {
    override fun invoke() {
        onClick(item)
    }
}
