/*
 * Zero-argument callback that passes the captured item's id to onClick.
 */
package app.network

internal class ItemClickHandler(private val onClick: (Long) -> Unit, private val item: GoodsItem3) : Function0<Unit> {
    override fun invoke() {
        onClick.invoke(item.id)
    }

}
