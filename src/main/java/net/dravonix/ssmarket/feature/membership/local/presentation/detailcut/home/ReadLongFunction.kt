package net.dravonix.ssmarket.feature.membership.local.presentation.detailcut.home

/**
 * Passes the given id unchanged to the single-argument read overload.
 */
class ReadLongFunction(private val viewModel: DomeDetailCutHomeViewModel) : Function1<Long, Unit> {
    override fun invoke(id: Long) = viewModel.read(id)
}
