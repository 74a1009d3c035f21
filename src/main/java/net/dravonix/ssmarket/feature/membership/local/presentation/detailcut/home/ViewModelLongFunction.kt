package net.dravonix.ssmarket.feature.membership.local.presentation.detailcut.home

/**
 * Passes the given id unchanged to the id-taking refresh overload.
 */
class ViewModelLongFunction(private val viewModel: DomeDetailCutHomeViewModel) : Function1<Long, Unit> {
    override fun invoke(id: Long) = viewModel.refresh(id)
}
