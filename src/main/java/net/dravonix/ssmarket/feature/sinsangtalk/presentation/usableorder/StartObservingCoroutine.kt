/*
 * While the fragment is at least CREATED, collects two chat-list flows. A tab position of 1
 * scrolls the top bar to the top, and a count of 1 calls fetchIfEmpty for matching member types.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.usableorder

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class StartObservingCoroutine(private val fragment: ChatUsableOrderListFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until the lifecycle is destroyed; the scope passed in is unused.
        fragment.repeatOnLifecycle(Lifecycle.State.CREATED) {
            launch {
                fragment.chatListViewModel.tabPositionEvents.collect {
                    if (it == 1) fragment.topBarScrollDelegate.scrollToTop()
                }
            }

            launch {
                fragment.chatListViewModel.count.collect {
                    if (fragment.isMatchingMemberType() && (it == 1))
                        fragment.fetchIfEmpty()
                }
            }
        }
    }
}
