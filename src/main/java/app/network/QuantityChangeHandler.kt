/*
 * A no-argument callback that reports the bound item's id to onQuantityChange.
 */
package app.network

internal class QuantityChangeHandler(
    private val onQuantityChange: (Long) -> Unit,
    private val item: OrderItem
) : () -> Unit {
    override fun invoke() {
        onQuantityChange(item.id)
    }
}
