/*
 * Sets the view model's refreshing flag to true when invoked with no arguments.
 */
package net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.dome

internal class StartRefreshing(
    private val model: DomeGoodsDetailViewModel
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        model.refreshing = true
    }
}
