/*
 * Suspend block that collects the view model's banners flow into a BannerListCollector bound to
 * the fragment.
 */
package net.dravonix.ssmarket.feature.some.totalgoods.presentation

import kotlinx.coroutines.CoroutineScope

internal class BannerFlowCollector(
    private val viewModel: SomeHomePageTotalViewModel,
    private val someHomePageTotalFragment: SomeHomePageTotalFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // collect returns only once the flow completes or the coroutine is cancelled.
        viewModel.banners.collect(BannerListCollector(someHomePageTotalFragment))
    }
}
