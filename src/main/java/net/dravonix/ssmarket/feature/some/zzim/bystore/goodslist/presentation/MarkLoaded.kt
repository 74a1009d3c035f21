/*
 * Loading callback that sets isLoaded on the view model when invoked.
 */
package net.dravonix.ssmarket.feature.some.zzim.bystore.goodslist.presentation

class MarkLoaded(
    private val viewModel: SomeZzimGoodsListByStoreViewModel
) : suspend () -> Unit {

    override suspend fun invoke() {
        viewModel.isLoaded = true
    }
}
