package net.dravonix.ssmarket.feature.membership.local.presentation.detailcut.home

/**
 * Each invoke forwards to the view model's reset with no arguments.
 */
class AsInterfaceFunction(private val viewModel: DomeDetailCutHomeViewModel) : Function0<Unit> {
    override fun invoke() = viewModel.reset()
}
