package net.dravonix.ssmarket.feature.membership.local.presentation.detailcut.home

/**
 * The popup's confirm: passes the given id unchanged to the view model's cancel request.
 */
class ViewModelLongFunction(private val viewModel: DomeDetailCutHomeViewModel) : Function1<Long, Unit> {
    override fun invoke(id: Long) = viewModel.cancelRequest(id)
}
