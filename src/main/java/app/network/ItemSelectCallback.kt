/*
 * Zero-argument click handler that reports the captured item's goodsSrno to onItemSelect.
 */
package app.network

internal class ItemSelectCallback(
    private val onItemSelect: (Long) -> Unit,
    private val item: TempSavedGoodsModel,
) : Function0<Unit> {
    override fun invoke() {
        onItemSelect(item.goodsSrno)
    }
}
