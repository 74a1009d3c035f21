package net.dravonix.ssmarket.feature.membership.local.presentation.detailcut.home

/**
 * Passes the given id unchanged; the view model's selectId decides its handling.
 */
class BinderLongFunction(private val viewModel: DomeDetailCutHomeViewModel) : Function1<Long, Unit> {
    override fun invoke(id: Long) = viewModel.selectId(id)
}
