/*
 * Keeps the pager on the view model's selected tab, relaunching the collection whenever the
 * fragment returns to the started state.
 */
package app.network

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect

// Follows the selected tab position while the fragment is at least started.
internal class LifecycleCollectionJob(private val fragment: SomeRankFragment) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
            fragment.vm.selectedTabId.collect { pos ->
                fragment.binding.pager.currentItem = pos
                // Each emission schedules the pending rank load 300 ms later, after the pager has
                // moved.
                fragment.postDelay(300L) { fragment.loadPendingRank() }

                // Logging and the refresh flag change only when idle with parent selection 2;
                // position 0 forces refresh and checks the popup.
                if (fragment.isIdle() && fragment.parentViewModel.selectedId == 2L) {
                    fragment.logScreen()
                    fragment.vm.setForceRefresh(pos == 0)
                    if (pos == 0) fragment.vm.checkRankVipPopup()
                }
            }
        }
    }
}
