/*
 * Callback taking no arguments that runs the view model's getDomePickSinsang.
 */
package net.dravonix.ssmarket.feature.some.totalgoods.presentation

internal class ViewModelReadReference(
    private val viewModel: SomeHomePageTotalViewModel
) : () -> Unit {
    override fun invoke() { viewModel.getDomePickSinsang() }
}
