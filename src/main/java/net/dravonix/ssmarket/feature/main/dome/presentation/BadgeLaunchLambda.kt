package net.dravonix.ssmarket.feature.main.dome.presentation

import app.network.CoroutineLauncher
import app.network.SettingsNavigator
import kotlinx.coroutines.CoroutineScope

internal class BadgeLaunchLambda(private val activity: DomeMainActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // 배지 업데이트 이벤트 구독
        CoroutineLauncher.launch(scope) {
            // The collector runs in its own child of the given scope and lives until that scope is
            // cancelled.
            activity.vm.eventFlow.collect { event ->
                when (event.key) {
                    "DomeMainViewModel_EVENT_SET_BADGE" -> {
                        // The badge count is recomputed at each event from the current alarm and
                        // chat counts, not from the event's data.
                        SettingsNavigator.setBadgeCount(
                            activity.requireActivity(), activity.vm.observeAlarmNewCount().value + activity.vm.observeSinsangTalkCount().value
                        )
                    }
                    else -> { /* 다른 이벤트는 처리하지 않음 */ }
                }
            }
        }
    }
}
