package net.dravonix.ssmarket.feature.membership.local.presentation.detailcut.home

/**
 * The apply button: the view model decides between the goods selection and a snackbar.
 */
class ReadFunction(private val viewModel: DomeDetailCutHomeViewModel) : Function0<Unit> {
    override fun invoke() = viewModel.onApplyClick()
}
