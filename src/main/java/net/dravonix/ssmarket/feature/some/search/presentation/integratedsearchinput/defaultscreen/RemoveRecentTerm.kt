/*
 * Deletes one term for the fixed source from storage and from the state's items, then emits
 * whether any terms are left.
 */
package net.dravonix.ssmarket.feature.some.search.presentation.integratedsearchinput.defaultscreen

import app.network.ListConverter
import kotlinx.coroutines.CoroutineScope

class RemoveRecentTerm(
    private val model: SomeIntegratedSearchInputDefaultViewModel,
    private val term: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.recentSearchDao.deleteRecent(term, "\uc0c1\ud488")
        val terms =
            ListConverter.toImmutable(
                model._searchInputState.value.items
                    .filter { it != term },
            )
        val hasRecent = terms.isNotEmpty()
        val state = model._searchInputState
        // Retry until the state swap succeeds
        while (true) {
            val current = state.value
            if (state.compareAndSet(current, current.copy(items = terms))) break
        }
        // This is false once the last term has been removed.
        model._refreshResults.emit(hasRecent)
    }
}
