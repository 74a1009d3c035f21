/*
 * Starts the home screen's four collectors as sibling coroutines in one scope, so each one
 * suspends on its own flow without holding up the others.
 */
package net.dravonix.ssmarket.feature.dome.home.presentation.main

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class DomeHomeFragmentLaunchLambda(private val fragment: DomeHomeFragment, private val viewModel: DomeHomeViewModel) {
    /**
     * Cancelling the given scope cancels all four coroutines; the launch order only sets the order
     * they start in, not which one gets data first.
     */
    operator fun invoke(scope: CoroutineScope) {
        scope.launch(block = DomeHomeFragmentCClosure4x3(fragment))
        scope.launch { DomeHomeFragmentBannerFlowLambda(viewModel, fragment).invoke() }
        scope.launch { DomeHomeFragmentCombinedFlowLambda(fragment).invoke() }
        scope.launch(block = DomeHomeFragmentCClosure4x1(fragment))
    }
}
