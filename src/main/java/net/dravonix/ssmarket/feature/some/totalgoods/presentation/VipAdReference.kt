/*
 * Callback taking no arguments that runs the view model's getSomeVipAd.
 */
package net.dravonix.ssmarket.feature.some.totalgoods.presentation

internal class VipAdReference(
    private val viewModel: SomeHomePageTotalViewModel
) : () -> Unit {
    override fun invoke() { viewModel.getSomeVipAd() }
}
