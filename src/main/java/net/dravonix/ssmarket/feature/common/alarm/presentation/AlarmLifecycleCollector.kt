package net.dravonix.ssmarket.feature.common.alarm.presentation

import kotlinx.coroutines.CoroutineScope

/**
 * The block AlarmActivity launches in its lifecycleScope: it collects the view model's events into
 * [AlarmActivityEClosure4x2], which opens the page an event names.
 */
internal class AlarmLifecycleCollector(private val activity: AlarmActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.viewModel.eventFlow.collect(AlarmActivityEClosure4x2(activity))
    }
}
