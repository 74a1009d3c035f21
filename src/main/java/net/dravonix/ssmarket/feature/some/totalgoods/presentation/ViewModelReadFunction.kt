/*
 * Zero-argument callback that triggers getDomePickSinsang on the given view model.
 */
package net.dravonix.ssmarket.feature.some.totalgoods.presentation

internal class ViewModelReadFunction(
    private val viewModel: SomeHomePageTotalViewModel
) : () -> Unit {
    override fun invoke() { viewModel.getDomePickSinsang() }
}
