/*
 * Deletes all stored recent searches for one fixed source, then empties the items in the model's
 * search input state and emits false on the refresh flow.
 */
package net.dravonix.ssmarket.feature.some.search.presentation.integratedsearchinput.defaultscreen

import app.network.Defaults
import kotlinx.coroutines.CoroutineScope

class ClearSourceHistory(
    private val model: SomeIntegratedSearchInputDefaultViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.recentSearchDao.deleteAllBySource("\uc0c1\ud488")
        val state = model._searchInputState
        // Retry until the state swap succeeds
        while (true) {
            val current = state.value
            // The copy is rebuilt from the freshly read value on each try, so other fields changed
            // meanwhile are kept.
            if (state.compareAndSet(current, current.copy(items = Defaults.empty()))) break
        }
        model._refreshResults.emit(false)
    }
}
