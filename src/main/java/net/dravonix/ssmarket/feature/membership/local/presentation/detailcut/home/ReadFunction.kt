package net.dravonix.ssmarket.feature.membership.local.presentation.detailcut.home

/**
 * Takes no arguments, so it calls the no-argument overload of read.
 */
class ReadFunction(private val viewModel: DomeDetailCutHomeViewModel) : Function0<Unit> {
    override fun invoke() = viewModel.read()
}
