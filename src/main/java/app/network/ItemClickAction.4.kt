/*
 * Binds one ColorOption to a callback, so the pair can be passed as a no-argument click handler.
 */
package app.network

internal class ItemClickAction(private val onClick: (ColorOption) -> Unit, private val item: ColorOption) : () -> Unit {
    override fun invoke() {
        onClick(item)
    }
}
