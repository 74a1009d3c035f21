package net.dravonix.ssmarket.feature.some.recentorder.presentation.container

import app.network.bNx

internal class EventFlowLambda(private val activity: SomeRecentOrderContainerActivity) : suspend (bNx) -> Unit {
    override suspend fun invoke(scope: bNx) {
        activity.onEachInLifecycleScope(activity.viewModel().eventFlow, EventDispatchLambda(activity))
    }
}
