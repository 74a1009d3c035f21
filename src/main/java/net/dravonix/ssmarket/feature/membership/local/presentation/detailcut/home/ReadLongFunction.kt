package net.dravonix.ssmarket.feature.membership.local.presentation.detailcut.home

/**
 * Passes the given request id unchanged to the view model's image download.
 */
class ReadLongFunction(private val viewModel: DomeDetailCutHomeViewModel) : Function1<Long, Unit> {
    override fun invoke(id: Long) = viewModel.downloadImages(id)
}
