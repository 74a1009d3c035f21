/*
 * This suspending callable handles a subscription result by clearing the refreshing flag. It then
 * sets a status code and marks the subscription as not loaded, in one update of the view model's
 * mutable state.
 */
package net.dravonix.ssmarket.feature.membership.some.presentation.subscribe

import app.network.SubscriptionResult
import kotlinx.coroutines.flow.update

internal class RefreshingResetCoroutine(
    private val viewModel: SomeMbsSubscribeManagementViewModel,
) : suspend (SubscriptionResult) -> Unit {
    override suspend fun invoke(subscriptionResult: SubscriptionResult) {
        viewModel.setRefreshing(false)

        viewModel.mutableState.update {
            it.copy(
                currentSubscriptionUiStatus = if (subscriptionResult.meta.code == 900L) {
                    1
                } else { 2 },
                isSubscriptionLoaded = false,
            )
        }
    }
}
