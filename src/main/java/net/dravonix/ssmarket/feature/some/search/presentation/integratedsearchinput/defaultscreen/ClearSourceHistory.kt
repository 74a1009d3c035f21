package net.dravonix.ssmarket.feature.some.search.presentation.integratedsearchinput.defaultscreen

import app.network.Defaults
import app.network.LaunchScope

class ClearSourceHistory(
    private val model: SomeIntegratedSearchInputDefaultViewModel,
) : suspend (LaunchScope) -> Unit {
    override suspend fun invoke(scope: LaunchScope) {
        // History is deleted in storage first, then state and the flag are cleared to match.
        model.recentSearchDao.deleteAllBySource("\uc0c1\ud488")
        val state = model._searchInputState
        // Retry until the state swap succeeds
        while (true) {
            val current = state.value
            // Only recentTerms changes; the loop retries if another writer changed state in
            // between.
            if (state.compareAndSet(current, current.copy(items = Defaults.empty()))) break
        }
        model._refreshResults.emit(false)
    }
}
