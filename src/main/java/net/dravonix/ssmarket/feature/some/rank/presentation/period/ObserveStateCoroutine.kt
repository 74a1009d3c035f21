/*
 * On the given scope, collects the rank view model's selected tab id and calls the fragment's
 * refreshIfEmpty when both checks below hold.
 */
package net.dravonix.ssmarket.feature.some.rank.presentation.period

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ObserveStateCoroutine(private val fragment: SomeRankPeriodFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Launching a child coroutine lets invoke return at once instead of suspending on the
        // collection.
        scope.launch {
            fragment.rankViewModel.selectedTabId.collect { position ->
                // Reacts only while this page is selected and the position returns to 0.
                if (fragment.isFirstTabSelected() && position == 0) {
                    fragment.refreshIfEmpty()
                }
            }
        }
    }
}
