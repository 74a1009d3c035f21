package net.dravonix.ssmarket.feature.membership.some.presentation.subscribe

import app.network.SubscriptionResult
import kotlinx.coroutines.flow.update

internal class RefreshingResetCoroutine(
    private val viewModel: SomeMbsSubscribeManagementViewModel,
) : suspend (SubscriptionResult) -> Unit {
    override suspend fun invoke(subscriptionResult: SubscriptionResult) {
        // Clears refreshing before publishing the failure state.
        viewModel.setRefreshing(false)

        viewModel.uiStateFlow.update {
            it.copy(
                emptyState = if (subscriptionResult.meta.kind == 900L) {
                    1
                } else { 2 },
                isAvailable = false,
            )
        }
    }
}
