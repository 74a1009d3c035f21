/*
 * Starts collecting the activity view model's eventFlow through onEachInLifecycleScope and hands
 * each emitted KeyedRequest to a new EventDispatchLambda; the scope argument is not used.
 */
package net.dravonix.ssmarket.feature.some.recentorder.presentation.container

import kotlinx.coroutines.CoroutineScope

internal class EventFlowLambda(private val activity: SomeRecentOrderContainerActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.onEachInLifecycleScope(activity.viewModel().eventFlow, EventDispatchLambda(activity))
    }
}
