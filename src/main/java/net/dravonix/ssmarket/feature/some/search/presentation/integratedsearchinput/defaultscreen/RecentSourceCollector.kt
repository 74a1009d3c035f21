/*
 * Reads recent searches for one fixed source, keeps the titles of the first 50, stores them as the
 * state's items, and emits whether any were found.
 */
package net.dravonix.ssmarket.feature.some.search.presentation.integratedsearchinput.defaultscreen

import app.network.ListConverter
import kotlinx.coroutines.CoroutineScope

class RecentSourceCollector(
    private val model: SomeIntegratedSearchInputDefaultViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val terms =
            ListConverter.toImmutable(
                model.recentSearchDao
                    .getRecentBySource("\uc0c1\ud488")
                    .take(50)
                    .map { it.title },
            )
        val hasRecent = terms.isNotEmpty()
        val state = model._searchInputState
        // Retry until the state swap succeeds
        while (true) {
            val current = state.value
            if (state.compareAndSet(current, current.copy(items = terms))) break
        }
        // Sent after the swap, so the state already holds the terms. An empty lookup gives false.
        model._refreshResults.emit(hasRecent)
    }
}
