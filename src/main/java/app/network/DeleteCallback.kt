package app.network

internal class DeleteCallback(
    private val onDelete: (Long) -> Unit,
    private val item: TempSavedGoodsModel,
) : Function0<Unit> {
    override fun invoke() {
        // Passes the id (the goods' wgIdx) of the item captured when this callback was remembered.
        onDelete(item.id)
    }
}
