/*
 * Collects the view model's pending count for as long as the calling coroutine runs, and shows the
 * pending-check toast when the fragment allows it.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.chattableorder.some

import kotlinx.coroutines.CoroutineScope

internal class CollectPendingCountLambda(private val fragment: SomeSinsangTalkChattableOrderListFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // collect suspends here until the coroutine is cancelled, so the toast can fire again on
        // every later emission of 1.
        this.fragment.viewModel.pendingCount.collect { count ->
            // Only a single pending order triggers the toast
            if (this.fragment.canShowPendingCount() && count == 1) {
                this.fragment.showPendingCheckToast()
            }
        }
    }
}
