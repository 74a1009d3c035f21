package app.network

internal class GrGAClosure2(
    private val fragment: RankWholesalesFragment
) : suspend (LaunchScope) -> Unit {
    /**
     * Starts three independent collectors in the given scope; each runs until that scope is
     * cancelled.
     */
    override suspend fun invoke(scope: LaunchScope) {
        // 화면에 표시 중이고 값이 1이 되면 리스트를 새로고침
        scope.launch {
            fragment.pageCountFlow
                .asFlow()
                .collect { count ->
                    if (fragment.isVisibleToUser && count == 1) {
                        fragment.refreshList()
                    }
                }
        }

        scope.launch {
            // Event keys other than the stop and cancel dialog keys are ignored.
            fragment.onEachInLifecycleScope(fragment.viewModel.eventFlow) { event ->
                when (event.key) {
                    "SomeRankWholesalesViewModel.DIALOG_EVENT_TRADE_STOP" -> fragment.showStopDialog(event)
                    "SomeRankWholesalesViewModel.DIALOG_EVENT_TRADE_CANCEL" -> fragment.showCancelDialog(event)
                }
            }
        }

        // 메시지 표시
        scope.launch {
            fragment.viewModel
                .messageFlow
                .collect {
                    RankWholesalesFragment.showMessage(it)
                }
        }
    }
}
