package net.dravonix.ssmarket.feature.membership.local.presentation.detailcut.home

/**
 * Passes the given id unchanged to the view model's cancel confirmation.
 */
class BinderLongFunction(private val viewModel: DomeDetailCutHomeViewModel) : Function1<Long, Unit> {
    override fun invoke(id: Long) = viewModel.showCancelConfirm(id)
}
