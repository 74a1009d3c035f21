/*
 * A suspend block that collects the view model's selectionEnabled through FlowWithLimit with a
 * limit argument of 1 and hands each Boolean to a new SelectionBackgroundCollector.
 */
package net.dravonix.ssmarket.feature.some.zzim.list.presentation

import kotlinx.coroutines.CoroutineScope

import app.network.FlowWithLimit

/** 불린 flow 컬렉터 */
internal class BooleanFlowCollectorFlow(private val activity: SomeZzimListActivity) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The scope argument is unused, and collect suspends for as long as the wrapped flow keeps
        // emitting.
        FlowWithLimit(activity.viewModel.selectionEnabled, 1)
            .collect(SelectionBackgroundCollector(activity))
    }
}
