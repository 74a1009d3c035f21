package app.network

/** After the drafts [wgIdxList] are deleted: the temp-saved sheet unticks them and loads its list again. */
class TempSaveDeleteCoroutine(
    private val viewModel: DomeUploadTempSavedItemsViewModel,
    private val wgIdxList: List<Long>,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(result: Any?) {
        viewModel.clearSelected()
        viewModel.reload()
    }
}
