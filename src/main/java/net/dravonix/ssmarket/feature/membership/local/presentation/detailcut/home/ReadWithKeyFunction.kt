package net.dravonix.ssmarket.feature.membership.local.presentation.detailcut.home

/**
 * Both values pass in the same order to the view model's goods-detail click.
 */
class ReadWithKeyFunction(private val viewModel: DomeDetailCutHomeViewModel) : Function2<Long, String, Unit> {
    override fun invoke(id: Long, title: String) = viewModel.onGoodsDetailClick(id, title)
}
