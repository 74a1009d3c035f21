/*
 * Click handler that reports the captured item's goodsSrno to onSelect.
 */
package app.network

internal class SelectCallback(
    private val onSelect: (Long) -> Unit,
    private val item: TempSavedGoodsModel,
) : Function0<Unit> {
    override fun invoke() {
        onSelect(item.goodsSrno)
    }
}
