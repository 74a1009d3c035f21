/*
 * Merges the items-loaded flag with the toggle's state and enabled flows in two combine steps,
 * then hands each merged value to the fragment's collector closure.
 */
package net.dravonix.ssmarket.feature.dome.home.presentation.main

import kotlinx.coroutines.flow.combine

internal class DomeHomeFragmentCombinedFlowLambda(private val fragment: DomeHomeFragment) {
    suspend operator fun invoke() {
        // Nothing is emitted until every source has emitted once; after that, a change in any
        // source produces a new value.
        combine(
            combine(fragment.viewModel.areItemsLoaded, fragment.toggleState().observeState(), DomeHomeFragmentCClosure4x4x1()),
            fragment.toggleState().observeEnabled(),
            DomeHomeFragmentCClosure4x4x3()
        ).collect(DomeHomeFragmentCClosure4x4x5(fragment))
    }
}
