/*
 * A suspend block that collects the view model's eventFlow into a new EventCollector bound to the
 * same activity. The scope argument is not used.
 */
package net.dravonix.ssmarket.feature.some.zzim.list.presentation

import kotlinx.coroutines.CoroutineScope

/** 이벤트 컬렉터 */
internal class EventFlowCollector(private val activity: SomeZzimListActivity) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.viewModel.eventFlow.collect(EventCollector(activity))
    }
}
