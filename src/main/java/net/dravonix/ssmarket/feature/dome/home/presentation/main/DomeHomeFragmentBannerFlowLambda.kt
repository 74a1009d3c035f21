/*
 * Connects the banner collector to the view model's banner flow; the call suspends for as long as
 * the collection runs.
 */
package net.dravonix.ssmarket.feature.dome.home.presentation.main

internal class DomeHomeFragmentBannerFlowLambda(private val viewModel: DomeHomeViewModel, private val fragment: DomeHomeFragment) {
    suspend operator fun invoke() {
        viewModel.bannerItems.collect(DomeHomeFragmentBannerCollector(fragment))
    }
}
