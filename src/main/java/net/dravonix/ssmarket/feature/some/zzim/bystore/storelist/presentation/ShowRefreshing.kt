/*
 * Used as loadStoreList's onLoading step, it only sets the view model's isRefreshing to true.
 */
package net.dravonix.ssmarket.feature.some.zzim.bystore.storelist.presentation

class ShowRefreshing(
    private val viewModel: SomeZzimStoreListViewModel,
) : suspend () -> Unit {

    override suspend fun invoke() {
        viewModel.isRefreshing = true
    }
}
