/*
 * Given a scope, starts three collectors for the fragment: tab events trigger loadIfNeeded,
 * viewmodel events open the stop or cancel dialog by key, and snackbar messages go to
 * FragmentSnackBarEmitter.
 */
package app.network

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class GrGAClosure2(
    private val fragment: RankWholesalesFragment
) : suspend (CoroutineScope) -> Unit {
    /**
     * Separate launches let the three collects run concurrently, since each collect suspends until
     * its flow ends or the scope is cancelled.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // 화면에 표시 중이고 값이 1이 되면 리스트를 새로고침
        scope.launch {
            fragment.sharedViewModel.tabEvents
                .collect { count ->
                    if (fragment.isResumed && count == 1) {
                        fragment.loadIfNeeded()
                    }
                }
        }

        scope.launch {
            // Event keys other than these two are ignored.
            fragment.viewModel.eventFlow.collect { event ->
                when (event.key) {
                    "SomeRankWholesalesViewModel.DIALOG_EVENT_TRADE_STOP" -> fragment.showSuspendClientDialog(event)
                    "SomeRankWholesalesViewModel.DIALOG_EVENT_TRADE_CANCEL" -> fragment.showCancelRequestDialog(event)
                }
            }
        }

        // 메시지 표시
        scope.launch {
            fragment.viewModel
                .snackBarFlow
                .collect(FragmentSnackBarEmitter(fragment))
        }
    }
}
