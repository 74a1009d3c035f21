/*
 * Reports the goods item's serial number and id on click; the cast throws if item is not a
 * GoodsInfoUiModel.
 */
package app.network

internal class InvokeWithItemAction(
    private val onItemClick: (Long, GoodsInfoUiModel.GoodsItemId) -> Unit,
    private val item: ListViewType,
    private val goodsItemId: GoodsInfoUiModel.GoodsItemId
) : () -> Unit {
    override fun invoke() {
        onItemClick((item as GoodsInfoUiModel).serialNumber, goodsItemId)
    }
}
