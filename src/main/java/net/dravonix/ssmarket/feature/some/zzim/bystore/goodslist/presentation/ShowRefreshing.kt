/*
 * Loading callback that calls setRefreshing(true) as a request starts.
 */
package net.dravonix.ssmarket.feature.some.zzim.bystore.goodslist.presentation

class ShowRefreshing(
    private val viewModel: SomeZzimGoodsListByStoreViewModel
) : suspend () -> Unit {

    override suspend fun invoke() {
        viewModel.setRefreshing(true)
    }
}
