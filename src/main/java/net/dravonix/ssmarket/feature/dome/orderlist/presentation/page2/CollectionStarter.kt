/*
 * Starts two collectors in a caller-supplied scope, one per count flow of the fragment's view
 * model, and returns once both are launched; cancelling the scope ends them.
 */
package net.dravonix.ssmarket.feature.dome.orderlist.presentation.page2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** 주어진 scope에서 두 개의 collect 코루틴을 실행한다. */
internal class CollectionStarter(
    private val fragment: DomeOrderListPage2Fragment,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Each collect gets its own launch because collect suspends until its flow ends, so a
        // single coroutine would never reach the second collect.
        scope.launch {
            val viewModel = fragment.viewModelOf()

            viewModel.firstCount.collect { value: Int ->
                if (value == 1) {
                    fragment.adapter().refresh()
                }
            }
        }

        scope.launch {
            val viewModel = fragment.viewModelOf()

            viewModel.secondCount.collect { value: Int ->
                val isEnabled = fragment.isSecondCountEnabled()
                val isTrue = value == 1

                // The enabled flag is read again on each emission, so the fragment's current
                // setting decides whether the second count is shown.
                if (isEnabled && isTrue) {
                    fragment.showSecondCount()
                }
            }
        }
    }
}
