/*
 * Zero-argument callback that asks the given view model to run getSomeVipAd.
 */
package net.dravonix.ssmarket.feature.some.totalgoods.presentation

internal class VipAdAdaptedReference(
    private val viewModel: SomeHomePageTotalViewModel
) : () -> Unit {
    override fun invoke() { viewModel.getSomeVipAd() }
}
